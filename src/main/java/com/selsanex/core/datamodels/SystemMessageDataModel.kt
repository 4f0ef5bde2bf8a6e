/*
 * Joins an ordered list of message ids with a map of message entities to produce the messages in
 * list order.
 */
package com.selsanex.core.datamodels

data class SystemMessageDataModel(
    private val systemMessages: SystemMessageListModel,
    private val entities: SystemMessagesEntitiesModel?
) : Mappable<ArrayList<SystemMessageData>> {
    /**
     * Valid only when the id list and the entities both exist and every id resolves in the map. An
     * empty id list is valid.
     */
    override fun isValid(): Boolean {
        if (systemMessages.items == null || entities == null)
            return false

        if (systemMessages.items.isNotEmpty())
            for (messageId in systemMessages.items) {
                entities.systemMessages?.get(messageId) ?: return false
            }
        return true
    }

    /**
     * Returns an empty list when the data is invalid, so one unresolved id drops every message. A
     * duplicate id adds its message twice.
     */
    override fun mapToData(): ArrayList<SystemMessageData> {
        val outputArrayList: ArrayList<SystemMessageData> = ArrayList()
        if (isValid()) {
            systemMessages.items?.forEach { messageId ->
                entities?.systemMessages?.get(messageId)?.also { outputArrayList.add(it) }
            }
        }
        return outputArrayList
    }


}
