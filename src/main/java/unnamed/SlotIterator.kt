/*
 * Four suspend functions walk a table's metadata words in the same way. For each occupied slot
 * they emit one of the following: a SlotEntry of key and value, the key alone, an element from a
 * MapHolder's state, or the value. Each word packs eight one-byte lanes, and a slot's index is its
 * group index times eight plus its lane. Every emit call may suspend the walk.
 */
package unnamed

// Walks the control bytes group by group; a byte below 0x80 marks an occupied slot.
suspend fun emitSlotEntries(source: SlotHolder, emitter: Emitter) {
    val arrays = source.slots
    val ctrl = arrays.metadata
    var i = 0
    // With fewer than two metadata words, lastGroup is negative and nothing is emitted.
    val lastGroup = ctrl.size - 2
    if (lastGroup < 0) return
    while (true) {
        val group = ctrl[i]
        // A group for which the mask test holds is skipped whole, without checking its bytes one
        // by one.
        if (!((group.inv() shl 7 and group) and -9187201950435737472L == -9187201950435737472L)) {
            // At the last group, (0).inv() ushr 31 is 1, so only 7 lanes are read. For example,
            // with ctrl.size 3, lastGroup is 1: group 0 scans slots 0 to 7 and group 1 scans slots
            // 8 to 14.
            val lanes = if (i == lastGroup) 8 - ((i - lastGroup).inv() ushr 31) else 8
            for (j in 0 until lanes) {
                // Lane j is bits j*8 to j*8+7 of the group word, so the lowest byte is lane 0.
                if ((group shr (j * 8) and 255) < 128L) {
                    val idx = (i shl 3) + j
                    emitter.emit(SlotEntry(1, arrays.keys[idx], arrays.values[idx]))
                }
            }
            // Only the last group has fewer than 8 lanes, so the walk ends here after scanning it.
            if (lanes != 8) return
        }
        // This is reached at the last group only when the mask test skipped it.
        if (i == lastGroup) return
        i += 1
    }
}

/**
 * Same walk as above, emitting just the key at each occupied index.
 */
suspend fun emitSlotKeys(source: SlotHolder, emitter: Emitter) {
    val arrays = source.slots
    val keys = arrays.keys
    val ctrl = arrays.metadata
    var i = 0
    val lastGroup = ctrl.size - 2
    if (lastGroup < 0) return
    while (true) {
        val group = ctrl[i]
        if (!((group.inv() shl 7 and group) and -9187201950435737472L == -9187201950435737472L)) {
            val lanes = if (i == lastGroup) 8 - ((i - lastGroup).inv() ushr 31) else 8
            for (j in 0 until lanes) {
                if ((group shr (j * 8) and 255) < 128L) {
                    emitter.emit(keys[(i shl 3) + j])
                }
            }
            if (lanes != 8) return
        }
        if (i == lastGroup) return
        i += 1
    }
}

/**
 * Same walk over a MapHolder's state, emitting the element stored at each occupied index.
 */
suspend fun emitGroupEntries(source: MapHolder, emitter: Emitter) {
    val mapState = source.state
    val counts = mapState.elements
    val ctrl = mapState.metadata
    var i = 0
    val lastGroup = ctrl.size - 2
    if (lastGroup < 0) return
    while (true) {
        val group = ctrl[i]
        if (!((group.inv() shl 7 and group) and -9187201950435737472L == -9187201950435737472L)) {
            val lanes = if (i == lastGroup) 8 - ((i - lastGroup).inv() ushr 31) else 8
            for (j in 0 until lanes) {
                if ((group shr (j * 8) and 255) < 128L) {
                    emitter.emit(counts[(i shl 3) + j])
                }
            }
            if (lanes != 8) return
        }
        if (i == lastGroup) return
        i += 1
    }
}

/**
 * The cast throws ClassCastException if slots is not a SlotArrays. Otherwise the same walk emits
 * each occupied value.
 */
suspend fun emitSlotValues(source: SlotSource, emitter: Emitter) {
    val arrays = source.slots as SlotArrays
    val values = arrays.values
    val ctrl = arrays.metadata
    var i = 0
    val lastGroup = ctrl.size - 2
    if (lastGroup < 0) return
    while (true) {
        val group = ctrl[i]
        if (!((group.inv() shl 7 and group) and -9187201950435737472L == -9187201950435737472L)) {
            val lanes = if (i == lastGroup) 8 - ((i - lastGroup).inv() ushr 31) else 8
            for (j in 0 until lanes) {
                if ((group shr (j * 8) and 255) < 128L) {
                    emitter.emit(values[(i shl 3) + j])
                }
            }
            if (lanes != 8) return
        }
        if (i == lastGroup) return
        i += 1
    }
}
