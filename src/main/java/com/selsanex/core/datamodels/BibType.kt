package com.selsanex.core.datamodels

/** Whether a title is a physical item or a digital one. */
enum class BibType { PHYSICAL, DIGITAL }
