package unnamed

import com.selsanex.core.datamodels.requestmodel.PromosModel

/** A promo row of the search results. */
data class PromoItem(@JvmField val promo: PromosModel)
