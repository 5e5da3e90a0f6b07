/*
 * Reads and writes a RejectInvitationData holding one required nested RejectInvitationResult. Both
 * paths delegate the single field to MediaItemAdapter wrapped by obj(true), which handles the
 * nested object's braces.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.RejectInvitationData
import app.graphql.RejectInvitationResult

object SingleObjectAdapter2 : Adapter<RejectInvitationData> {
    private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D271C08020B161D1804113113020F170D04240F1808130406071F03"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectInvitationData {
        var rejectInvitation: RejectInvitationResult? = null
        while (true) {
            // Only index 0 is handled. Any other result ends the loop, and a repeated field
            // replaces the earlier object.
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() here, unlike in EntriesContainerAdapter, so the field
                // must hold an object rather than null.
                0 -> rejectInvitation = MediaItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rejectInvitation!! throws a NullPointerException when the field is absent.
        return RejectInvitationData(
                rejectInvitation = rejectInvitation!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectInvitationData) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectInvitationData) {
        writer.name(UnityPlayerActivity.adjustValue("00171D271C08020B161D1804113113020F170D04240F1808130406071F03"))
        MediaItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.rejectInvitation)
    }

    const val VERSION = 8
}
