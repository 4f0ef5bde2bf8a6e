/*
 * Each constant carries the key of one dashboard text, which key() returns for lookup.
 */
package unnamed

/** Texts of the home dashboard. */
enum class DashboardStringKey(private val key: String) {
    PERSONALIZED_TITLE("homePersonalizedTitle"),
    HIDDEN_SECTIONS_TITLE("homeHiddenSectionsTitle"),
    HIDDEN_SECTIONS_MESSAGE("homeHiddenSectionsMessage"),
    HIDDEN_SECTIONS_ACTION("homeHiddenSectionsAction"),
    ;

    fun key(): String = key
}
