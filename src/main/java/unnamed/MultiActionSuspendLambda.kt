/*
 * Bundles several unrelated suspend calls into one callable object: a shelf lookup, a filtered
 * event search, a login, running a keyed task, and two camera request parameter updates. Each
 * branch casts the three captured arguments to the types it needs, so callers must supply them in
 * that branch's order, or invoke throws ClassCastException. Both camera branches replace one
 * ParameterBundle in control.k, then pass control.k to UseCaseCameraRequestControlImpl.l and give
 * its result to control.n.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.util.Log
import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.ExploreFilterPreferences
import com.selsanex.core.datamodels.ShelvesRequest
import com.selsanex.core.datamodels.requestmodel.LoginRequest

/**
 * Runs one of several suspend actions on three captured arguments; [kind] selects the action.
 */
class MultiActionSuspendLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val kind: Int,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        // Any kind other than 0 to 4 falls to the last branch.
        return when (kind) {
            0 -> {
                val repository = firstArg as CatalogRepository
                val api = repository.api
                val accountId = repository.accountHolder.currentAccountId().toString()
                // The single metadata id from the second argument is wrapped in a one-element
                // list.
                val metadataIds = listOf(secondArg as String)
                val shelf = thirdArg as String
                val request = ShelvesRequest(
                    accountId = accountId,
                    shelf = shelf,
                    metadataIds = metadataIds,
                )
                api.getShelves(request)
            }
            1 -> {
                // Either filter may be null, and a null filter leaves every argument derived from
                // it null.
                val exploreFilter = thirdArg as ExploreFilterPreferences?
                val eventsFilter = firstArg as EventsFilterPreferences?
                var featured: Boolean? = null
                var cancelled: Boolean? = null
                // Options only ever set these flags and never clear them. FEATURED sets featured
                // to true and CANCELLED sets cancelled to false, so options FEATURED and CANCELLED
                // give true and false, while neither option leaves both null.
                val options = eventsFilter?.options
                if (options != null) {
                    for (option in options) {
                        if (option == "FEATURED") {
                            featured = true
                        }
                        if (option == "CANCELLED") {
                            cancelled = false
                        }
                    }
                }
                val api = (secondArg as CatalogRepository).api
                // Event filter lists are joined into single strings, while the explore filter
                // values are passed as they are.
                val eventTypes = eventsFilter?.eventTypes?.let { FilterFormatter.join(it) }
                val audiences = eventsFilter?.audiences?.let { FilterFormatter.join(it) }
                val locations = eventsFilter?.locations?.let { FilterFormatter.join(it) }
                api.getEvents(
                    eventTypes,
                    audiences,
                    locations,
                    exploreFilter?.audiences,
                    exploreFilter?.languages,
                    exploreFilter?.genres,
                    featured,
                    cancelled,
                )
            }
            2 -> {
                val api = (firstArg as AuthRepository).api
                // The second and third arguments go positionally into LoginRequest.
                val request = LoginRequest(secondArg as String, thirdArg as String)
                api.login(request)
            }
            3 -> {
                // The key and the one-argument suspend block are passed to the runner, and the
                // runner's result is the lambda's result.
                val runner = firstArg as TaskRunner
                val key = secondArg as TaskKey
                val block = thirdArg as suspend (Any?) -> Any?
                runner.execute(key, block)
            }
            4 -> {
                val control = firstArg as UseCaseCameraRequestControlImpl
                val bundles = control.k
                val keys = thirdArg as List<CaptureRequest.Key<*>>
                val type = secondArg as ControlType
                // Level 3 is Log.DEBUG, so the message is logged only when debug logging is
                // enabled for the CXCP tag.
                if (LogUtil.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "UseCaseCameraRequestControlImpl#removeParametersAsync: [$type] keys = $keys")
                }
                // A type with no entry first gets an empty bundle, so removing keys for an unset
                // type still leaves a bundle stored for it.
                val bundle = bundles.getOrPut(type) { ParameterBundle() }
                // A new builder is seeded with the bundle's options, and each requested key is
                // removed from that builder.
                val builder = ConfigBuilder(0)
                builder.insertAllOptions(bundle.optionsBuilder.mutableConfig)
                for (key in keys) {
                    val option = CaptureRequestOptions.optionOf(key)
                    builder.mutableConfig.removeOption(option)
                }
                // Tags, listeners and template carry over into new collections of the replacement
                // bundle, which takes the old bundle's place for this type.
                val tags = LinkedHashMap(bundle.tags)
                val listeners = bundle.listeners.toMutableSet()
                val template = bundle.template
                bundles[type] = ParameterBundle(builder, tags, listeners, template)
                // The merge runs only after the replacement is stored, so control.n receives the
                // updated bundle.
                val merged = UseCaseCameraRequestControlImpl.l(control.k)
                control.n(merged, null)
            }
            else -> {
                // This branch always writes the CAMERA2_CAMERA_CONTROL entry, replacing it with a
                // bundle built from only the given config and a copy of the tag map.
                val control = firstArg as UseCaseCameraRequestControlImpl
                if (LogUtil.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
                }
                val bundles = control.k
                val type = ControlType.CAMERA2_CAMERA_CONTROL
                val config = secondArg as Config
                val builder = ConfigBuilder(0)
                builder.insertAllOptions(config)
                val tags = LinkedHashMap(thirdArg as Map<Any?, Any?>)
                bundles[type] = ParameterBundle(builder, tags)
                val merged = UseCaseCameraRequestControlImpl.l(control.k)
                control.n(merged, null)
            }
        }
    }
}
