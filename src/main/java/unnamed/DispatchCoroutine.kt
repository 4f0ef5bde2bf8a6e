/*
 * Either runs the owner's cancel action on the collector and the stored value, or collects the
 * owner's upstream through a scoped collector starting at 0.
 */
package unnamed

class DispatchCoroutine(
    private val owner: DispatchOwner,
    private val continuation: SharingCommandCollector,
    private var value: Any? = null
) {

     suspend fun dispatch() {
         owner.cancelAction.execute(continuation, value)
    }

    suspend fun collect(scope: Scope2) {
        owner.upstream.collect(
            ScopedFlowCollector(CollectorState(), scope, owner, continuation, 0)
        )
    }
}
