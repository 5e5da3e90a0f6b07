/*
 * Maps a GameSummary to and from a JSON object holding a required integer and an optional string,
 * using RESPONSE_NAMES positions 0 and 1 for gameId and title.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object IntTitleAdapter : Adapter<GameSummary> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameSummary {
    var numberInner: Int? = null
    var titleInner: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> numberInner = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> titleInner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // numberInner!! throws a NullPointerException when the integer field is missing, while title
    // stays null when it is absent or its JSON value is null.
    return GameSummary(
      gameId = numberInner!!,
      title = titleInner,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameSummary) {
    writer.name(RESPONSE_NAMES[0])
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    // toJson writes gameId first and title second, and the caller opens and closes the object.
    writer.name(UnityPlayerActivity.adjustValue("1A19190D0B"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("091100042705"), "title")
}
