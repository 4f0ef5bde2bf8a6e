package unnamed

/**
 * Emits the ids held by a PollState: first every id of its ids array, then base + index for each
 * bit set in its low bits and base + 64 + index for each bit set in its high bits.
 */
class BitmapIdEmitter(
    // Object to be read from.
    val state: PollState,
) {

    /** Emits every id held by [state] to [emitter]. Must be called in a suspending coroutine. */
    suspend fun emitIds(emitter: Emitter<Long>) {
        val highBits = state.highBits
        val base = state.base
        val lowBits = state.lowBits
        val ids = state.ids

        // Emit IDs from the array first
        ids?.forEach { id -> emitter.emit(id) }

        // Low bits map to base + index
        if (lowBits != 0L) {
            for (idx in 0 until 64) {
                // Bit idx maps to base + idx; lowBits 0b101 with base 10 emits 10 and 12. Ids from
                // the array come first, then low bits, then high bits.
                if (lowBits and (1L shl idx) != 0L) emitter.emit(idx + base)
            }
        }

        // High bits map to base + 64 + index
        if (highBits != 0L) {
            for (idx in 0 until 64) {
                if (highBits and (1L shl idx) != 0L) emitter.emit(idx + base + 64L)
            }
        }
    }

}
