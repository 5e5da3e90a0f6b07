/*
 * Converts ItemData to and from JSON: two required strings plus an optional description object
 * that TextOnlyAdapter handles. The read loop collects the three names in any order and ends at
 * the first name it does not map to an index. The two required values are checked only when the
 * object is built.
 */
package app.graphql.adapters

import app.graphql.ItemData
import app.graphql.StringValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

internal object ItemAdapter : Adapter<ItemData> {
  const val STABLE_VERSION: Int = 8


  private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),UnityPlayerActivity.adjustValue("1E1C0C180B132E01"),"localizedDescription")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemData {
    var kind: String? = null
    var id: String? = null
    var localizedDescription: StringValue? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> kind = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes the nested object around TextOnlyAdapter, and nullable() maps a
        // JSON null to a null description.
        2 -> localizedDescription = TextOnlyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // kind!! and id!! throw NullPointerException if either field was missing. They are checked in
    // that order, so a missing kind is reported before a missing id.
    return ItemData(
      kind = kind!!,
      id = id!!,
      localizedDescription = localizedDescription
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemData
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.kind)
    writer.name(UnityPlayerActivity.adjustValue("1E1C0C180B132E01"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E"))
    TextOnlyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
  }
}
