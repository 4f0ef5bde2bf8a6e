package com.selsanex.core.datamodels

/** A contact entry of a location (E26): its label, value and type as the server names it (MAIL, TEL, WEB …). */
data class BranchContactData(val label: String?, val value: String?, val contactType: String?)
