/*
 * Runs one of eleven suspending operations chosen by caseIndex, casting owner and argument to the
 * types that case needs and returning that case's result. Most cases forward a request to the
 * apiService of a repository. Case 4 runs a loader, case 6 passes a holder's value to a collector,
 * case 7 picks a string from a list, and the remaining branch makes two calls on camera sessions.
 * An owner or argument of the wrong type for the chosen case throws ClassCastException at the
 * cast.
 */
package unnamed

import android.util.Log
import com.selsanex.core.datamodels.CheckoutRequest
import com.selsanex.core.datamodels.requestmodel.BarcodeRequest
import com.selsanex.core.datamodels.requestmodel.FeedbackRequest
import com.selsanex.core.datamodels.requestmodel.PromosRequest
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import java.util.Arrays
import java.util.concurrent.CancellationException

class RequestCoroutine(
    private val caseIndex: Int,
    private val owner: Any?,
    private val argument: Any?
) {

    suspend fun invoke(): Any? {
        // Values outside 0..9, negatives included, all reach the camera branch.
        return when (caseIndex) {
            0 -> {
                val api = (owner as CatalogRepository).apiService
                api.search((argument as SearchRequest).toJsonObject())
            }
            1 -> {
                val api = (owner as CatalogRepository).apiService
                val request = argument as CheckoutRequest
                // The account id is read from the request and sent alongside the whole request.
                api.checkout(request.getAccountId(), request)
            }
            2 -> {
                val api = (owner as CatalogRepository).apiService
                api.saveSearch((argument as SavedSearchRequest).toJsonObject())
            }
            3 -> {
                val api = (owner as CatalogRepository).apiService
                api.getPromos(argument as PromosRequest)
            }
            4 -> {
                val loader = argument as Loader
                // A failed load is reported together with the code read after the failure
                val r: LoadResult = try {
                    Loader.load(loader, true) as LoadResult
                } catch (e: Throwable) {
                    // The read value must be a Number; toInt narrows it, so a Double 3.7 becomes
                    // 3.
                    val intValue = (loader.codeSource().read() as Number).toInt()
                    LoadFailure(e, intValue)
                }
                jd5(r, java.lang.Boolean.TRUE)
            }
            5 -> {
                val api = (owner as FeedbackRepository).apiService
                api.sendFeedback(argument as FeedbackRequest)
            }
            6 -> {
                val holder = argument as o36
                val collector = owner as kk2
                // A value identical to lr8.a is passed on as null, and H is cleared afterwards, so
                // a second run passes null.
                val value = if (holder.H === lr8.a) null else holder.H
                collector.d(value)
                holder.H = null
                Unit
            }
            7 -> {
                val list1 = owner as List<*>
                // The sole element is used only when the list has exactly one element and it is a
                // non-null String: ["a"] gives "a", while [] or ["a", "b"] go through uy0.I.
                val list = if (list1.size == 1) list1 else null
                val s: String = if (list == null || (list.firstOrNull() as String?) == null) {
                    uy0.I(list1, null, null, null, ListItemFormatter(28), 31)
                } else {
                    list.first() as String
                }
                (argument as CatalogRepository).apiService.fetchList(s)
            }
            8 -> {
                val api = (owner as CatalogRepository).apiService
                api.fetchItem(argument as String)
            }
            9 -> {
                val api = (owner as BarcodeRepository).apiService
                // The argument string is wrapped in a BarcodeRequest before submission.
                api.submitBarcode(BarcodeRequest(argument as String))
            }
            else -> {
                val c = (argument as ev7).c
                if (ac9.g(3, "CXCP")) {
                    Log.d("CXCP", "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
                }
                // First session call is awaited; ev7.l stands in when no session can be acquired
                val ml2: ml1 = try {
                    (c.a().i() as AutoCloseable).use { closeable ->
                        hi0.l(closeable as hi0, 0L, 56) as ml1
                    }
                } catch (e1: CancellationException) {
                    if (ac9.g(3, "CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e1)
                    }
                    ev7.l
                }
                // Called on whichever value was obtained, the fallback included.
                ml2.Q()
                // A fresh session is acquired for the second call; as the last expression, this
                // try gives invoke its result, either kh0.f's return or ev7.l.
                try {
                    (c.a().i() as AutoCloseable).use { closeable ->
                        val session = closeable as hi0
                        val a = xh0.a
                        // The same array a is passed three times: once through oq.a and twice as
                        // lists from Arrays.asList.
                        val list1 = oq.a(a)
                        val list2 = Arrays.asList(*a)
                        val list3 = Arrays.asList(*a)
                        kh0.f(session, null, null, null, list1, list2, list3, 7)
                    }
                } catch (e: CancellationException) {
                    if (ac9.g(3, "CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                    }
                    ev7.l
                }
            }
        }
    }
}
