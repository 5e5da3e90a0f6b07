/*
 * Converts ReceivedInvitationsData, an id string plus a list of invitation records, to and from
 * JSON. The list is read and written element by element through AnyAndObjectAdapter, with obj()
 * handling each element's braces and list() handling the surrounding array.
 */
package app.graphql.adapters

import app.graphql.ReceivedInvitationsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object StringWithListFieldAdapter : Adapter<ReceivedInvitationsData> {
    /**
     * Position 0 is the id key and position 1 is the invitations key, and the when branches below
     * depend on this order.
     */
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0714"), "friendshipReceivedInvitations")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReceivedInvitationsData {
        var userId: String? = null
        var receivedInvitations: List<app.graphql.MessageRecord>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    userId = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    receivedInvitations =
                        AnyAndObjectAdapter.obj().list().fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        // Both fields are required: userId!! and receivedInvitations!! throw if either key was
        // absent, while an empty array still yields an empty list.
        return ReceivedInvitationsData(
            id = userId!!,
            friendshipReceivedInvitations = receivedInvitations!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ReceivedInvitationsData,
    ) {
        // The id is written before the list, so the output key order is the id first and then the
        // invitations, whatever order the input had.
        writer.name(UnityPlayerActivity.adjustValue("0714"))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(UnityPlayerActivity.adjustValue("080204040005140D1B1E2208020B08110016271E1B081A00130C1D0003"))
        AnyAndObjectAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendshipReceivedInvitations)
    }
}
