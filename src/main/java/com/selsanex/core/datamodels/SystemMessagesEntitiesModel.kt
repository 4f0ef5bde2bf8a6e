/*
 * Maps each message id to its message, for the lookups in SystemMessageDataModel.
 */
package com.selsanex.core.datamodels

data class SystemMessagesEntitiesModel(
    val systemMessages: Map<Long, SystemMessageData>?
)
