package unnamed

import androidx.lifecycle.ViewModel

/**
 * The app's view models build on this.
 */
open class BaseViewModel : ViewModel()
