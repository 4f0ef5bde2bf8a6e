package unnamed

import androidx.fragment.app.Fragment

/**
 * A fragment whose views come from a view binding.
 */
abstract class ViewBindingFragment() : Fragment() {
    constructor(kind: Int) : this()
}
