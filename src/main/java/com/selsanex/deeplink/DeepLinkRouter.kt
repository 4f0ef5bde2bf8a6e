package com.selsanex.deeplink

/**
 * Contravariant in T_DeepLink, so a router for a supertype can stand in for a narrower one.
 */
interface DeepLinkRouter<in T_DeepLink : Any> {

    /**
     * Handles a [deepLink].
     *
     * The return boolean indicates whether or not the [deepLink] was handled by this router.
     */
    fun handle(deepLink: T_DeepLink): Boolean
}
