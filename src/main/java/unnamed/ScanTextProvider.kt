package unnamed

import com.selsanex.network.apicalls.login.NavigationTransition

/** The scanner's texts: kind 0 the title (the card one when scanning a library card), else the hint. */
class ScanTextProvider(private val viewModel: BarcodeScanViewModel, private val kind: Int) : () -> String {
    override fun invoke(): String {
        if (kind != 0) return viewModel.hint()
        return when (viewModel.navigationTransition) {
            NavigationTransition.FROM_ONBOARDING, NavigationTransition.FROM_LOGIN, NavigationTransition.FROM_LIBRARY_CARD ->
                viewModel.getString(StringKey.BARCODE_SCAN_CARD_TITLE.key)

            else -> viewModel.getString(StringKey.BARCODE_SCAN_TITLE.key)
        }
    }
}
