package com.selsanex.core.datamodels.requestmodel

/** Asks for a PIN reset; identifier is a card number, username or email. */
data class PinResetRequest(val identifier: String)
