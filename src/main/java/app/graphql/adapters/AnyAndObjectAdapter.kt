/*
 * Converts a MessageRecord to and from Apollo JSON as an object with two fields. The first field
 * is an untyped value handled by AnyAdapter and stored as createdAt. The second is a sender object
 * handled by ConfigDataAdapter, wrapped by obj(true). fromJson matches each key by its position in
 * RESPONSE_NAMES until selectName returns no listed index, and toJson writes the two fields in a
 * fixed order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

import app.graphql.MessageRecord
import app.graphql.SocialProfile

object AnyAndObjectAdapter : Adapter<MessageRecord> {
  /**
   * selectName compares keys against these entries, and an entry's position picks the when branch
   * below. Reordering the list changes which field receives which value.
   */
  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0D0208001A04032406"), "sender")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageRecord {
    var payload: Any? = null
    var sender: SocialProfile? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> payload = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> sender = ConfigDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both locals must be set by this point. If either key never appeared, its !! throws
    // NullPointerException instead of building a partial MessageRecord.
    return MessageRecord(
      createdAt = payload!!,
      sender = sender!!
    )
  }

  /**
   * Writes createdAt before sender. Each name comes from a UnityPlayerActivity.adjustValue call
   * made here, not from RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageRecord) {
    writer.name(UnityPlayerActivity.adjustValue("0D0208001A04032406"))
    AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name(UnityPlayerActivity.adjustValue("1D1503050B13"))
    ConfigDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.sender)
  }
}
