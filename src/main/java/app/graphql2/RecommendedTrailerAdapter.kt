/*
 * Converts ScoredMedia to and from the fields of a JSON object: a required integer and a nested
 * media object that may be null or missing. fromJson matches keys by their position in NAMES, and
 * toJson writes the integer and then the media under fixed keys.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object RecommendedTrailerAdapter : Adapter<ScoredMedia> {
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("091100042705"), "recommendedTrailer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoredMedia {
    var score: Int? = null
    var media: VideoWrapper? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> media = NgpLimits.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, an object whose first key holds 7 and whose recommendedTrailer is null gives
    // score 7 and media null. Without the first key, !! throws.
    return ScoredMedia(
      score = score!!,
      media = media
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoredMedia) {
    writer.name(UnityPlayerActivity.adjustValue("091100042705"))
    IntAdapter.toJson(writer, customScalarAdapters, value.score)

    writer.name(UnityPlayerActivity.adjustValue("1C150E0E030C020B160B1439130F080B0000"))
    NgpLimits.obj().nullable().toJson(writer, customScalarAdapters, value.media)
  }
}
