package com.selsanex.core.datamodels

/** The gateway's libraries, by library id. */
data class Entities(val libraries: Map<Long, LibraryEntityData>?)
