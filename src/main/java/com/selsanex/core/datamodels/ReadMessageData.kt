/*
 * Pairs a message id with its update time and its mutable read time.
 */
package com.selsanex.core.datamodels

import java.util.Date

data class ReadMessageData (val id: Long?, val updatedTimeStamp: Date?, var readTimeStamp: Date)
