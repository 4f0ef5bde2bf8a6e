/*
 * Names two analytics environments, LIVE and DEBUG. With no toString override, they print in
 * uppercase, unlike the card-type and event-name enums.
 */
package com.selsanex.core.datamodels

enum class AnalyticsEnvironment {
  LIVE,
  DEBUG
}
