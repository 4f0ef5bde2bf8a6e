/*
 * Fixed set of navigation transition origins, with NONE for no specific origin.
 */
package com.selsanex.network.apicalls.login

enum class NavigationTransition {
    FROM_REGISTRATION,
    FROM_LIBRARY_CARD,
    FROM_ONBOARDING,
    FROM_LOGIN,
    FROM_CONSORTIA_MEMBER_SWITCHER,
    NONE
}
