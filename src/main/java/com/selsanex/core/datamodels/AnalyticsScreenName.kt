/*
 * Maps each analytics screen to a lowercase name, a page location path and a page title. The path
 * can depend on an optional transition, which selects a variant for some screens according to
 * where they were reached from, and on an id used by location details. The title is fixed for each
 * screen. Both lookups are exhaustive `when` expressions with no else branch, so adding a constant
 * requires a new branch in `pageLocationPath` and another in `title`, or the code will not
 * compile.
 */
package com.selsanex.core.datamodels

import java.util.Locale

import unnamed.LoginSource
import unnamed.NavigationSource
import unnamed.NoCardSource
import unnamed.Transition

/**
 * Analytics screen names with their page titles and page location paths
 */
enum class AnalyticsScreenName {
    LOGIN,
    FORGOT_PIN,
    NO_CARD,
    ONBOARD,
    ADD_CARD,
    HOME,
    SEARCH,
    SEARCH_BARCODE,
    LOCATIONS,
    LOCATION_DETAILS,
    BORROWING,
    SHELVES,
    LIBRARY_CARDS,
    SCAN_VIEW,
    LIBRARY_MESSAGES,
    LIBRARY_MESSAGE_DETAILS,
    FORGOT_PIN_SUCCESS,
    ABOUT_THIS_APP,
    UNREGISTER,
    SHARE_FEEDBACK,
    PREFERRED_LOCATIONS,
    CHECKOUT,
    CHECKOUT_HELP,
    RFID_CHECKOUT,
    SETTINGS,
    LOGIN_BARCODE,
    SAVED_SEARCHES,
    LOCATION_SELECTION,
    APP_VERSION,
    CUSTOMIZE,
    FEEDBACK_SUBMIT,
    FEEDBACK_FINISH,
    MANUAL_BARCODE_SEARCH,
    CHECKEDOUT_LIST,
    CHECKEDOUT_FINISH,
    CHECKOUT_ERROR,
    RFID_HELP,
    SPLASH,
    REGISTRATION,
    ONLINE_RESOURCES,
    NEWS,
    BLOGS,
    NONE
    ;

    /**
     * Lowercases the constant name with the root locale, so LOCATION_DETAILS becomes
     * "location_details".
     */
    override fun toString(): String {
        return name.lowercase(Locale.ROOT)
    }

    /**
     * Only LOGIN, NO_CARD, LIBRARY_CARDS and LOGIN_BARCODE read transition, and only
     * LOCATION_DETAILS reads id. Both parameters default to null and are ignored for every other
     * screen. A null or unmatched transition falls through to each branch's else path.
     */
    fun pageLocationPath(transition: Transition? = null, id: String? = null): String {
        return when (this) {
            HOME -> "home"
            // The transition is compared by equality against the LoginSource values.
            // FROM_ONBOARDING gives "onboarding/login", while null or any other value gives plain
            // "login".
            LOGIN -> when (transition) {
                LoginSource.FROM_ONBOARDING -> "onboarding/login"
                LoginSource.FROM_LIBRARY_CARDS -> "librarycards/login"
                else -> "login"
            }
            FORGOT_PIN -> "login/forgotpin"
            NO_CARD -> when (transition) {
                NoCardSource.FROM_ONBOARDING -> "onboarding/nocard"
                else -> "login/nocard"
            }
            ONBOARD -> "onboarding"
            // ADD_CARD, CHECKOUT_HELP and NONE are the three screens whose path is an empty
            // string.
            ADD_CARD -> ""
            SEARCH -> "search"
            SEARCH_BARCODE -> "search/scan"
            LOCATIONS -> "locations"
            // With id "42" the path is "locations/42". With a null id it falls back to
            // "locations/details".
            LOCATION_DETAILS -> "locations/${id ?: "details"}"
            BORROWING -> "borrowing"
            SHELVES -> "shelves"
            // FROM_UNREGISTER gives the deepest path, "settings/unregister/librarycards".
            // FROM_HOME and the else branch both yield "librarycards".
            LIBRARY_CARDS -> when (transition) {
                NavigationSource.FROM_HOME -> "librarycards"
                NavigationSource.FROM_SETTINGS -> "settings/librarycards"
                NavigationSource.FROM_UNREGISTER -> "settings/unregister/librarycards"
                else -> "librarycards"
            }
            SCAN_VIEW -> "librarycards/scanview"
            LIBRARY_MESSAGES -> "librarymessages"
            LIBRARY_MESSAGE_DETAILS -> "librarymessages/details"
            ABOUT_THIS_APP -> "settings/about"
            UNREGISTER -> "settings/about/unregister"
            SHARE_FEEDBACK -> "settings/feedback"
            PREFERRED_LOCATIONS -> "settings/preferredlocations"
            // Both checkout modes report the same path, so only their titles tell barcode and RFID
            // checkout apart.
            CHECKOUT, RFID_CHECKOUT -> "checkout/scan"
            CHECKOUT_HELP -> ""
            SETTINGS -> "settings"
            // Mirrors the LOGIN branch with a "/scan" suffix, keyed on the same LoginSource
            // values.
            LOGIN_BARCODE -> when (transition) {
                LoginSource.FROM_ONBOARDING -> "onboarding/login/scan"
                LoginSource.FROM_LIBRARY_CARDS -> "librarycards/login/scan"
                else -> "login/scan"
            }
            SAVED_SEARCHES -> "search/saved"
            LOCATION_SELECTION -> "settings/preferredlocations/add"
            APP_VERSION -> "settings/about/version"
            CUSTOMIZE -> "settings/customizehome"
            MANUAL_BARCODE_SEARCH -> "barcode/keyboard"
            CHECKEDOUT_LIST -> "checkout/items"
            CHECKEDOUT_FINISH -> "checkout/finish"
            CHECKOUT_ERROR -> "checkout/error"
            RFID_HELP -> "checkout/help"
            SPLASH -> "splash"
            REGISTRATION -> "login/register"
            FORGOT_PIN_SUCCESS -> "login/forgotpin"
            ONLINE_RESOURCES -> "onlineresources"
            NEWS -> "news"
            BLOGS -> "blogs"
            NONE -> ""
            FEEDBACK_SUBMIT -> "settings/feedback/submit"
            FEEDBACK_FINISH -> "settings/feedback/finish"
        }
    }

    /**
     * Gives one fixed human-readable title per screen, unaffected by transition or id. NONE's
     * title is empty, like its path.
     */
    val title: String
        get() = when (this) {
            HOME -> "Home"
            LOGIN -> "Log in"
            FORGOT_PIN -> "Forgot pin"
            NO_CARD -> "No Card"
            ONBOARD -> "Onboarding"
            ADD_CARD -> "Add a Card"
            SEARCH -> "Search"
            SEARCH_BARCODE -> "Search by Barcode"
            LOCATIONS -> "Locations"
            LOCATION_DETAILS -> "Location Details"
            BORROWING -> "My Borrowing"
            SHELVES -> "My Shelves"
            LIBRARY_CARDS -> "My Library Cards"
            SCAN_VIEW -> "Scan View"
            LIBRARY_MESSAGES -> "Library Messages"
            LIBRARY_MESSAGE_DETAILS -> "Library Message details"
            ABOUT_THIS_APP -> "About this App"
            UNREGISTER -> "Unregister my account"
            SHARE_FEEDBACK -> "Share Feedback"
            PREFERRED_LOCATIONS -> "Preferred Locations"
            CHECKOUT -> "Barcode Scan - Checkout"
            RFID_CHECKOUT -> "RFID - Checkout"
            CHECKOUT_HELP -> "Checkout - Help"
            SETTINGS -> "My Settings"
            LOGIN_BARCODE -> "Barcode Scan - Login"
            SAVED_SEARCHES -> "Saved Searches"
            LOCATION_SELECTION -> "Choose Location"
            APP_VERSION -> "App Version"
            CUSTOMIZE -> "Customize home screen"
            MANUAL_BARCODE_SEARCH -> "Enter Item Barcode"
            CHECKEDOUT_LIST -> "Items Checked Out"
            CHECKEDOUT_FINISH -> "Finished Checkout"
            CHECKOUT_ERROR -> "Checkout Error"
            RFID_HELP -> "RFID - Help"
            SPLASH -> "Splash"
            REGISTRATION -> "Register"
            FORGOT_PIN_SUCCESS -> "Forgot pin success"
            ONLINE_RESOURCES -> "Online resources"
            NEWS -> "News"
            BLOGS -> "Blog posts"
            FEEDBACK_SUBMIT -> "Submit feedback"
            FEEDBACK_FINISH -> "Finish feedback"
            NONE -> ""
        }
}
