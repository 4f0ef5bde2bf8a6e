package unnamed

/** An item's place in a set of several pieces, as its RFID tag records it: piece [index] of [total]. */
data class SetInformation(@JvmField val index: Int, @JvmField val total: Int)
