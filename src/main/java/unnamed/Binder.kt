package unnamed

/** A list row's holder: shows one item in the row's views. */
interface Binder {
    fun bind(item: Any)
}
