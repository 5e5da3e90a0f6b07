/*
 * Reads an AchievementRef in two passes over one JSON object: first only the type name, then,
 * after rewinding, the whole object through StatusAdapter. Writing emits the type name and lets
 * StatusAdapter append its fields to the same object.
 */
package app.graphql.adapters

import app.graphql.AchievementRef
import app.graphql2.StatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object StringWithBodyAdapter : Adapter<AchievementRef> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementRef {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename = typename

    // A missing type name fails here with IllegalStateException, before StatusAdapter runs.
    check(__typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }

    // The fragment re-reads the same object from the start.
    reader.rewind()

    // StatusAdapter sees every field again, including the type name read above.
    val achievement = StatusAdapter.fromJson(reader, customScalarAdapters)

    return AchievementRef(
        typename = __typename,
        achievement = achievement
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AchievementRef) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // No separate object is opened, so StatusAdapter's fields sit beside the type name.
    StatusAdapter.toJson(writer, customScalarAdapters, value.achievement)
  }

  private val fieldNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
}
