package unnamed

class NestedScrollDelegate {
    @kotlin.jvm.JvmField var parent: r05? = null

    /** Used by [onPostFling] when [parent] resolves to no node. */
    @kotlin.jvm.JvmField var fallbackParent: r05? = null

    @kotlin.jvm.JvmField var scope: Scope2? = null

    @kotlin.jvm.JvmField
    var scopeProvider: ClickCallback = rc2(28, this);

    /** Dispatch onPreFling event */
    suspend fun onPreFling(velocity: Long): DurationValue {
        val currentParent = parent?.z0()
        // With no parent node, the reported consumed velocity is 0.
        return DurationValue(currentParent?.Z(velocity)?.a ?: 0L)
    }

    /** Dispatch onPostFling event */
    suspend fun onPostFling(consumed: Long, available: Long): DurationValue {
        // When parent resolves to no node, the result comes from fallbackParent. If that is also
        // absent, the result is 0.
        val delegateParent = parent?.z0()
            ?: fallbackParent?.q(consumed, available)?.let {
                return DurationValue(it.a)
            }
            ?: return DurationValue(0L)

        val parentNode = parent?.z0()
        return DurationValue(parentNode?.q(consumed, available)?.a ?: 0L)
    }

    /**
     * Returns the scope supplied by [scopeProvider]; fails when none is available.
     */
    fun getCoroutineScope(): Scope2 {
        (scopeProvider.invoke() as Scope2?)?.let { return it }
        // Throws IllegalStateException.
        error(
            "in order to access nested coroutine scope you need to attach dispatcher to the " +
                "`Modifier.nestedScroll` first."
        )
    }
}
