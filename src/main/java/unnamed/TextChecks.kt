package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is set and has at least one character. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}
