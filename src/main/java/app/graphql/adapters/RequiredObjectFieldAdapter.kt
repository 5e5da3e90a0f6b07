/*
 * Reads and writes AcceptInvitationData, whose one field is a required nested object handled by
 * DetailRecordAdapter.instance.
 */
package app.graphql.adapters

import app.graphql.AcceptInvitationData
import app.graphql.AcceptInvitationResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object RequiredObjectFieldAdapter : Adapter<AcceptInvitationData> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D271C08020B161D18041131000406171E04240F1808130406071F03"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptInvitationData {
    var acceptInvitation: AcceptInvitationResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object first; unlike the adapters for optional fields, no
        // nullable() wrapper is applied, so this field is treated as non-null.
        0 -> acceptInvitation = DetailRecordAdapter.instance.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the key was never seen, acceptInvitation is still null and the !! throws
    // NullPointerException instead of building a partial result.
    return AcceptInvitationData(
      ngpFriendship_acceptInvitation = acceptInvitation!!
    )
  }

    override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcceptInvitationData
  ) {
    // Always writes the key and the nested object, since the field cannot be null.
    writer.name(UnityPlayerActivity.adjustValue("00171D271C08020B161D18041131000406171E04240F1808130406071F03"))
    DetailRecordAdapter.instance.obj(true).toJson(writer, customScalarAdapters,
        value.ngpFriendship_acceptInvitation)
  }
}
