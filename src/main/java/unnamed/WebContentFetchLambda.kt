/*
 * A no-argument suspend lambda, written as a state machine, that fetches one page of web content
 * posts through fetcher.service. invoke starts a fresh copy made by create with the new
 * continuation. The first run sets label to 1 and calls fetchPosts, and a resume at label 1
 * returns the response or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class WebContentFetchLambda(val fetcher: WebContentRepositoryImpl, val type: WebContentPostType?, val page: Int, val order: SortingOrder, completion: Continuation<Any?>?) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return WebContentFetchLambda(this.fetcher, this.type, this.page, this.order, completion as Continuation<Any?>)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val pending = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                val value = result.getOrThrow()
                return value
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        result.getOrThrow()
        val service = fetcher.service
        // A null type sends null as the post type; each request asks for pages of 10 posts.
        val postType = type?.value
        val pageSize = 10
        val value = order.value
        label = 1
        // Started uninterceptedly on this continuation, so if fetchPosts suspends, its response
        // comes back through invokeSuspend at label 1.
        val response = (suspend { service.fetchPosts(postType, pageSize, page, value) }).startCoroutineUninterceptedOrReturn(this)
        if (response === pending) return pending
        return response
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as WebContentFetchLambda).invokeSuspend(Result.success(Unit))
    }

}
