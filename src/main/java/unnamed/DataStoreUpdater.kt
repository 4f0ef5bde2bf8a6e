/*
 * Applies a caller's transform to the held data under the lock, and only while initialization is
 * unfinished. A changed result is written through the writer and then stored in the holder; an
 * unchanged one is returned without a write.
 */
package unnamed

class DataStoreUpdater(
    @JvmField val lock: AsyncLock,
    @JvmField val initState: BooleanHolder,
    @JvmField val dataHolder: ValueHolder,
    @JvmField val dataMigrator: DataWriter,
) {

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        lock.lock()
        try {
            if (initState.value) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val newData = transform(dataHolder.value)
            if (newData != dataHolder.value) {
                // Writing before assigning means that if writeData throws, the holder keeps its
                // old value.
                dataMigrator.writeData(newData, false)
                dataHolder.value = newData
            }
            return dataHolder.value
        } finally {
            lock.unlock(null)
        }
    }
}
