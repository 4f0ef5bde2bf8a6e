/*
 * Kinds of link a value can be, such as web, phone or email.
 */
package com.selsanex.core.datamodels

enum class LinkType { WEB, PHONE, EMAIL, MAP, MESSENGER, ZALO }
