/*
 * Converts an AchievementNotice2 to and from a JSON object. The object has a required first key,
 * stored as name, and an optional message.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql.AchievementNotice2

object MessageAdapter : Adapter<AchievementNotice2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementNotice2 {
    var name: String? = null
    var message: String? = null

    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        // The first selection name fills name through the non-null StringAdapter. message uses
        // NullableStringAdapter, so a JSON null there becomes a null message.
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing first key leaves name null, and !! throws NullPointerException. A missing message
    // simply stays null.
    return AchievementNotice2(
      name = name!!,
      message = message
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AchievementNotice2,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // message is always written, as JSON null when absent, so the output always has both keys.
    writer.name(UnityPlayerActivity.adjustValue("03151E120F0602"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  private val SELECTION_NAMES: List<String> = listOf(
    UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"),
    "message",
  )
  const val VERSION = 8
}
