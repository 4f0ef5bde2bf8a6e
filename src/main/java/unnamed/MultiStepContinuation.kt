package unnamed

import com.selsanex.core.datamodels.ShelvesRequest
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several call sites. [caseIndex] selects the work to run and
 * how the captured values [primary], [first], [second] and [third] are read:
 *  - case 0: primary = [ShelvesRepository], first = target passed to the shelves service,
 *            second and third = values placed into the [ShelvesRequest].
 *  - case 1: first = holder for the read value, second = store, third = holder for the version.
 *  - case 2: first = store, second = context the transform runs in, third = transform.
 *  - default: primary = [RequestExecutor], first = [RequestDefinition], second = map, third = [RequestOptions].
 */
internal class MultiStepContinuation(
    private val primary: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val caseIndex: Int,
) : suspend () -> Any? {

    /**
     * This constructor leaves primary null, so only cases 1 and 2 can use it; case 0 and the
     * default case cast primary and throw on null.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) :
        this(null, first, second, third, caseIndex)

    override suspend operator fun invoke(): Any? {
        // Any caseIndex other than 0, 1 or 2 runs the default case.
        return when (caseIndex) {
            0 -> {
                primary as ShelvesRepository
                primary.shelvesService.sendShelvesRequest(
                    first as String,
                    ShelvesRequest(
                        primary.session.accountId().toString(),
                        null,
                        null,
                        null,
                        CollectionUtil.wrap(second as String),
                        CollectionUtil.wrap(third as String),
                        null,
                    ),
                )
            }

            // The results reach the caller only through the Ref holders in first and third; the
            // block itself returns Unit.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val data = first as Ref.ObjectRef<Any?>
                val store = second as jh1
                val version = third as Ref.IntRef
                try {
                    data.element = store.j()
                    version.element = store.h().a()
                } catch (e: ua1) {
                    // Reading failed: write the value held so far and keep the version that produces.
                    version.element = store.k(data.element, true)
                }
                Unit
            }

            2 -> {
                val store = first as jh1
                val data = store.g(true)
                @Suppress("UNCHECKED_CAST")
                val transform = third as suspend (Any?) -> Any?
                val newData = withContext(second as CoroutineContext) { transform(data.b) }
                // This compares data.b's current hash with data.c. If the transform changed data.b
                // in place, IllegalStateException is thrown before anything is written.
                check(data.b.hashCode() == data.c) {
                    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                }
                // An equal result is returned without being written back.
                if (data.b != newData) {
                    store.k(newData, true)
                }
                newData
            }

            else -> {
                primary as RequestExecutor
                primary.execute(first as RequestDefinition, second as Map<*, *>, third as RequestOptions)
            }
        }
    }
}
