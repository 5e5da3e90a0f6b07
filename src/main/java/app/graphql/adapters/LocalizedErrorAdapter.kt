/*
 * Reads and writes PlayerDescription3, which has three fields: a type name, an identifier and an
 * optional nested description handled by TextOnlyAdapter. The first two are required, so fromJson
 * fails when either is missing; the description may be absent or null.
 */
package app.graphql.adapters

import app.graphql.PlayerDescription3
import app.graphql.StringValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object LocalizedErrorAdapter: Adapter<PlayerDescription3> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
    UnityPlayerActivity.adjustValue("1E1C0C180B132E01"),
    "localizedDescription"
  )
  
  /**
   * Fields may arrive in any order because each one is matched by its index in fieldNames. If a
   * field repeats, its last value wins.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerDescription3 {
    var _typename: String? = null
    var _text: String? = null
    var _localizedDescription: StringValue? = null
    
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) streams the nested object straight to TextOnlyAdapter without buffering, so
        // that adapter reads it once and cannot rewind.
        2 -> _localizedDescription = TextOnlyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional: the value read under the second name becomes the property that
    // toJson writes back as playerId. The !! on the first two throws NullPointerException when the
    // field was absent.
    return PlayerDescription3(
      _typename!!,
      _text!!,
      _localizedDescription
    )
    }
  
  /**
   * Writes the three fields in reader order, with JSON null for a missing description.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerDescription3) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(UnityPlayerActivity.adjustValue("1E1C0C180B132E01"))
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name(UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E"))
    TextOnlyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
  }
}
