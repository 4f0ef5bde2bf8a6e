package unnamed

import androidx.lifecycle.Observer

/** An Observer that hands each value to [callback]; [kind] is the number its call site gives. */
class ObserverAdapter(val kind: Int, val callback: Function1<*, *>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (callback as Function1<Any?, Any?>).invoke(value)
    }
}
