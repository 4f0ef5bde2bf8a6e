/*
 * The only outcome a registration link can signal: successful completion.
 */
package com.selsanex.deeplink

enum class RegistrationDeepLink {
    SUCCESS
}
