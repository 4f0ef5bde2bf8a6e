package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.selsanex.coreui.PersonalizedPromosCard
import com.selsanex.coreui.PersonalizedPromosDisclaimerCard

/** The Compose content of the search results' promo and disclaimer rows. */
object PromoRowContent {

    /** The promo's card; a tap hands the row's item to the holder's binder. */
    @JvmStatic
    fun promo(item: PromoItem, holder: PromoViewHolder): @Composable () -> Unit = {
        PersonalizedPromosCard(item.promo, onClick = { holder.binder?.accept(item) })
    }

    /** The disclaimer's text; a tap shows its dialog. */
    @JvmStatic
    fun disclaimer(item: DisclaimerItem): @Composable () -> Unit = {
        val context = LocalContext.current
        PersonalizedPromosDisclaimerCard(item.content.orEmpty(), onClick = {
            item.request?.let { ContextUtilsKt.showSimpleDialog(context, it, null) }
        })
    }
}
