package unnamed

import androidx.fragment.app.Fragment

/**
 * The app's fragments build on this.
 */
abstract class BaseFragment() : Fragment() {
    constructor(kind: Int) : this()
}
