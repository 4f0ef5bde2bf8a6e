/*
 * Recognises relative URLs that mark a finished registration, through either a fragment prefix or
 * a query flag, and maps them to SUCCESS. Every other URL, absolute ones included, gives null.
 */
package com.selsanex.deeplink

import android.net.Uri
import unnamed.queryMap
import unnamed.isRelativeUri

class RegistrationDeepLinkFactory : DeepLinkFactory<RegistrationDeepLink> {

    private fun hasSuccessFragment(uri: Uri): Boolean {
        // Only the prefix is checked, so a fragment such as /transitional/finish/step matches too.
        return uri.fragment?.startsWith(SUCCESS_FRAGMENT) == true
    }

    private fun hasSuccessQuery(uri: Uri): Boolean {
        val queryMap = uri.queryMap()
        // The value must equal the constant exactly. A missing key compares as null and fails.
        return queryMap.getOrElse(SUCCESS_QUERY_PARAMETER_NAME) { null } == SUCCESS_QUERY_PARAMETER_VALUE
    }


    override fun create(uri: Uri): RegistrationDeepLink? {
        return run {
            when {
                uri.isRelativeUri && (hasSuccessFragment(uri) || hasSuccessQuery(uri)) -> RegistrationDeepLink.SUCCESS
                else -> null
            }
        }
    }

    private companion object {

        const val SUCCESS_FRAGMENT = "/transitional/finish"

        const val SUCCESS_QUERY_PARAMETER_NAME = "registration_success"
        const val SUCCESS_QUERY_PARAMETER_VALUE = "true"
    }
}
