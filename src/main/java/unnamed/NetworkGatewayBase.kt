package unnamed

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.view.MenuItem
import com.selsanex.core.datamodels.ErrorGatewayData
import com.selsanex.core.datamodels.ErrorGatewayResponse
import com.selsanex.core.datamodels.Mappable
import com.selsanex.core.datamodels.Outcome
import com.selsanex.network.apicalls.login.NavigationTransition
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList

abstract class NetworkGatewayBase : vp4 {

    companion object {
        /** Returns (current - start) / total, clamped to 0..1. */
        @JvmStatic
        fun computeClampedProgress(current: Int, start: Int, total: Int): Float {
            // Example: current 30, start 10, total 40 gives 0.5. A current below start gives a
            // negative ratio, which clamps to 0. Float division means a total of 0 does not throw;
            // it yields infinity or NaN.
            return InsetsControllerApi.clamp((current - start).toFloat() / total, 0.0f, 1.0f)
        }
    }

    // Both slots are shared; what they hold depends on the constructor that was used.
    @JvmField
    var state: Any? = null

    @JvmField
    var context: Any? = null

    /**
     * Kind 4 fills both slots. Any other kind leaves context null and gives state the two-slot
     * array that rangeOrNull writes into.
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            4 -> {
                this.context = y39.b(1)
                this.state = p01()
            }
            else -> this.state = IntArray(2)
        }
    }

    constructor(context: Context) {
        this.context = context
    }

    constructor(count: Int) {
        this.state = ArrayList<fy1>()
        for (index in 0 until count) {
            (this.state as ArrayList<fy1>).add(fy1())
        }
    }

    constructor(client: zx) {
        this.context = client
        this.state = fd7(j(0, this))
    }

    constructor(context: Context, dataClass: Class<*>) {
        this.context = context
        this.state = dataClass
    }

    constructor(host: km) {
        this.state = host
    }

    /**
     * This only works after the (Context, Class) constructor. Any other constructor fails the
     * casts with ClassCastException.
     */
    override fun K(factory: eq6): up4 {
        val dataClass = this.state as Class<*>
        return uu5(this.context as Context, factory.k(File::class.java, dataClass), factory.k(Uri::class.java, dataClass), dataClass)
    }

    fun unregisterBroadcastReceiver() {
        val receiver = this.context as hm?
        if (receiver != null) {
            // Android throws IllegalArgumentException for a receiver that is not registered.
            // Ignoring it makes repeated unregister calls harmless.
            try {
                (this.state as km).n0.unregisterReceiver(receiver)
            } catch (ignored: IllegalArgumentException) {
            }
            // Clearing the slot makes registerBroadcastReceiver create a new receiver.
            this.context = null
        }
    }

    /** Runs [call] and wraps its response, or the failure it raised, in an [Outcome]. */
    suspend fun requestOutcome(call: suspend () -> Any?): Outcome<*> {
        var errorData: ErrorGatewayData? = null
        val failure: Exception = try {
            val response = call() as aa6
            val rawResponse = response.a
            // A non-success response is thrown into the catch below, so it is mapped the same way
            // as any other k73.
            if (!rawResponse.s0) {
                throw k73(response)
            }
            // A 204 carries no body, so it returns before the body check.
            if (rawResponse.Q == 204) {
                return Outcome.SuccessWithNoResponseBody
            }
            val body = response.b
            val mappable = body as? Mappable
            // A body that is not Mappable counts as valid. A null body or an invalid Mappable
            // becomes InvalidResponse.
            val isValid = mappable?.isValid() ?: true
            if (body != null && isValid) {
                return Outcome.Success(body)
            }
            return Outcome.Error(InvalidResponse)
        } catch (exception: Exception) {
            exception
        }
        // Timeouts, refused connections and DNS failures all become NetworkUnavailable. No error
        // body is read for them.
        val error: GatewayError = if (failure !is SocketTimeoutException && failure !is ConnectException
            && failure !is UnknownHostException
        ) {
            if (failure is k73) {
                val response = failure.L
                if (response != null) {
                    val errorBody = response.c
                    if (errorBody != null) {
                        // Parsing the error body is best effort. If it fails, the HttpFailure
                        // keeps its code with null data. This requires state to hold a Lazy whose
                        // value is an r91.
                        try {
                            val errorResponse = ((this.state as Lazy<*>).value as r91).a(errorBody) as ErrorGatewayResponse?
                            if (errorResponse != null) {
                                errorData = errorResponse.data
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
                HttpFailure(failure.H, errorData)
            } else {
                UnexpectedFailure(failure)
            }
        } else {
            NetworkUnavailable
        }
        return Outcome.Error(error)
    }

    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item !is x97) return item
        // The cache is created on first use. Each x97 item then maps to one wrapper, and later
        // calls return that same wrapper.
        val cache = (this.state as rx6<x97, MenuItem>?)
            ?: rx6<x97, MenuItem>(0).also { this.state = it }
        return cache[item] ?: dn4(this.context as Context, item).also { cache.put(item, it) }
    }

    /**
     * Returns the shared array, which the next call overwrites, so callers must copy it to keep
     * it. Negative bounds or start == end give null. Example: (3, 7) gives [3, 7].
     */
    fun rangeOrNull(start: Int, end: Int): IntArray? {
        if (start >= 0 && end >= 0 && start != end) {
            val range = this.state as IntArray
            range[0] = start
            range[1] = end
            return range
        }
        return null
    }

    val text: String
        get() = this.context as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    suspend fun safeApiCall(call: suspend () -> Any?): Outcome<*> {
        return safeApiCall(call, zj3(null, null, 7))
    }

    /**
     * Success results pass through unchanged. Only errors go through errorMapper.
     */
    suspend fun safeApiCall(call: suspend () -> Any?, errorMapper: ErrorMapper): Outcome<*> {
        return when (val outcome = requestOutcome(call)) {
            is Outcome.SuccessWithNoResponseBody -> Outcome.SuccessWithNoResponseBody
            is Outcome.Success<*> -> Outcome.Success(outcome.value)
            is Outcome.Error<*> -> Outcome.Error(errorMapper.map(outcome.value as GatewayError))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Like [safeApiCall], but on a 401 refreshes the session and retries, at most twice. */
    suspend fun authenticatedApiCall(
        call: suspend () -> Any?,
        errorMapper: ErrorMapper,
        sessionRefresher: SessionRefresher,
        attempt: Int
    ): Outcome<*> {
        val outcome = requestOutcome(call)
        if (outcome is Outcome.SuccessWithNoResponseBody) {
            return Outcome.SuccessWithNoResponseBody
        }
        if (outcome is Outcome.Success<*>) {
            return Outcome.Success(outcome.value)
        }
        if (outcome !is Outcome.Error<*>) {
            throw NoWhenBranchMatchedException()
        }
        val error = outcome.value as GatewayError
        // Only a 401 is retried, and only while attempt is 0 or 1. That allows at most two
        // refreshes and three invocations of call.
        if (error !is HttpFailure || error.code != 401 || attempt >= 2) {
            return Outcome.Error(errorMapper.map(outcome.value as GatewayError))
        }
        val refreshResult = sessionRefresher.refresh(NavigationTransition.FROM_ONBOARDING)
        if (refreshResult !is RefreshSucceeded) {
            // If the refresh fails, the caller gets the original 401 with its code and data, not
            // the refresh failure.
            return Outcome.Error(errorMapper.map(HttpFailure(error.code, error.data)))
        }
        // The same call is invoked again, so it must be safe to run more than once.
        return authenticatedApiCall(call, errorMapper, sessionRefresher, attempt + 1)
    }

    suspend fun authenticatedApiCall(call: suspend () -> Any?, sessionRefresher: SessionRefresher): Outcome<*> {
        return authenticatedApiCall(call, zj3(null, null, 7), sessionRefresher, 0)
    }

    fun registerBroadcastReceiver() {
        // Unregistering first prevents double registration. It also leaves the slot null, so a
        // fresh receiver is created below.
        unregisterBroadcastReceiver()
        val filter = createIntentFilter()
        // With no actions, nothing is registered, but any earlier receiver has already been
        // removed.
        if (filter.countActions() == 0) {
            return
        }
        if (this.context as hm? == null) {
            this.context = hm(0, this)
        }
        (this.state as km).n0.registerReceiver(this.context as hm, filter)
    }

    abstract fun onStart()

    abstract fun createIntentFilter(): IntentFilter

    abstract fun nextRange(offset: Int): IntArray?

    abstract fun resolveMode(): Int

    abstract fun onChange()

    abstract fun onStop()

    abstract fun previousRange(offset: Int): IntArray?

    abstract fun handle(value: j10)

    abstract fun onReset()

    abstract fun onAttach()

    abstract fun onDetach()
}
