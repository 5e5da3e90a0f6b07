/*
 * Reads and writes the data object of an invitation-sending response, which has exactly one
 * required field holding a nested result object. Both directions use the same encoded field name
 * and the same nested adapter, so a change to one side must be matched on the other.
 */
package app.graphql.adapters

import app.graphql.SendInvitationData
import app.graphql.SendInvitationResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

internal object ObjectWrapperAdapter : Adapter<SendInvitationData> {
    private val names = listOf(UnityPlayerActivity.adjustValue("00171D271C08020B161D1804113112020B16271E1B081A00130C1D00"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendInvitationData {
      var ngpFriendshipSendInvitation: SendInvitationResult? = null
      while (true) {
        when (reader.selectName(names)) {
          // obj(true) buffers the nested object in memory, which lets the inner adapter rewind and
          // read it again.
          0 -> ngpFriendshipSendInvitation = MultiTypeAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if the field never appeared in the object.
      return SendInvitationData(
          ngpFriendship_sendInvitation = ngpFriendshipSendInvitation!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendInvitationData,
    ) {
      writer.name(UnityPlayerActivity.adjustValue("00171D271C08020B161D1804113112020B16271E1B081A00130C1D00"))
      MultiTypeAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendship_sendInvitation)
    }
  }
