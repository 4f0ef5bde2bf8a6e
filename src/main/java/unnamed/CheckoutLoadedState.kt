package unnamed

import com.selsanex.core.datamodels.CheckedOutItem

/** A checkout went through: [item] is now out on the account. */
data class CheckoutLoadedState(val item: CheckedOutItem)
