/*
 * Keeps an in-memory copy of the SessionConfigs stored in a DataStore. A coroutine launched on
 * backgroundContext copies each emitted value into an atomic reference. getConfig reads that copy,
 * and before the first emission it blocks once to read the store directly. updateConfigValues
 * writes through the store, and the collector then refreshes the copy.
 */
package unnamed

import android.util.Log

import androidx.datastore.core.DataStore
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Caches the Session config values kept in a [DataStore]. */
class RemoteSessionConfigs(
    backgroundContext: CoroutineContext,
    timeSource: TimeSource,
    dataStore: DataStore<SessionConfigs>,
) {

    private val timeSource: TimeSource
    private val dataStore: DataStore<SessionConfigs>
    private val cachedConfig: AtomicReference<SessionConfigs?>

    init {
        this.timeSource = timeSource
        this.dataStore = dataStore
        cachedConfig = AtomicReference<SessionConfigs?>()

        // Keep the cached value in sync with the stored one
        CoroutineScope(backgroundContext).launch {
            this@RemoteSessionConfigs.dataStore.data.collect { cachedConfig.set(it) }
        }
    }

    fun getConfig(): SessionConfigs {
        if (cachedConfig.get() == null) {
            // The compareAndSet installs this value only if the cache is still empty.
            val configs = runBlocking(Dispatchers.Unconfined) { dataStore.data.first() }

            while (!cachedConfig.compareAndSet(null, configs) && cachedConfig.get() == null) {
            }
        }
        return cachedConfig.get()!!
    }

    fun isConfigExpired(): Boolean {
        val updatedAt = getConfig().updatedAt
        val maxAgeSeconds = getConfig().maxAgeSeconds

        // A missing updatedAt or maxAgeSeconds counts as expired; e.g. updatedAt 1000 with max age
        // 3600 expires once now reaches 4600.
        return updatedAt == null || maxAgeSeconds == null || timeSource.now().seconds - updatedAt >= maxAgeSeconds
    }

    suspend fun updateConfigValues(configs: SessionConfigs) {
        try {
            dataStore.updateData { configs }
        } catch (ex: IOException) {
            // Only IOException is caught, and the cached copy keeps its previous value.
            Log.w("FirebaseSessions", "Failed to update config values: $ex")
        }
    }
}
