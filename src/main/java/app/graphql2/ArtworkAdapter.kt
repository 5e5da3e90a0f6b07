/*
 * Reads and writes VideoCard objects for Apollo's JSON layer. fromJson first scans the object for
 * the three names in RESPONSE_NAMES. It then rewinds the same reader so InputOnlyAdapter11 can
 * read the fields again, but only when __typename matches one of three possible types. writeValue
 * emits the fields in a fixed order and, when onViewable is set, appends the fragment's fields to
 * the same object; toJson only delegates to it.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object ArtworkAdapter : Adapter<VideoCard> {
  /**
   * Order matters here: selectName returns a position in this list, and the when branches in
   * fromJson treat 0, 1 and 2 as the type name, videoId and artwork.
   */
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), UnityPlayerActivity.adjustValue("18190904012803"), "artwork")

  const val VERSION: Int = 8

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): VideoCard {
    var videoData: RuntimeInfo? = null

    var __typename: String? = null

    var videoId: Int? = null

    var artwork: ApiEndpoint? = null

    while(true) {
      // selectName skips fields not in the list, and the loop ends on the first result outside
      // 0..2. A repeated field overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->         __typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 ->         videoId = IntAdapter.fromJson(reader, customScalarAdapters)

        2 ->         {
          artwork = KeyValueAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    checkNotNull(__typename) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString()
    }
    // The loop above has consumed the object, so without this rewind the fragment adapter would
    // start at its end.
    reader.rewind()
    val matchesPossibleTypes = possibleTypes(UnityPlayerActivity.adjustValue("2B000412010502"), UnityPlayerActivity.adjustValue("231F1B080B"), "Supplemental").evaluate(customScalarAdapters.variables(), __typename)
    if (matchesPossibleTypes) {
      // When the type does not match, videoData stays null and becomes the VideoCard's onViewable.
      videoData = InputOnlyAdapter11.fromJson(reader, customScalarAdapters)
    }
    // videoId!! throws NullPointerException when the index-1 field was absent, for example in an
    // object that holds only the index-0 field.
    return VideoCard(__typename, videoId!!, artwork, videoData)
  }

  fun writeValue(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: VideoCard) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(UnityPlayerActivity.adjustValue("18190904012803"))
    IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
    writer.name(UnityPlayerActivity.adjustValue("0F02191601130C"))
    KeyValueAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    // The fragment has no name of its own, so its fields are written directly into the current
    // object.
    if(value.onViewable != null) {
      InputOnlyAdapter11.writeValue(writer, customScalarAdapters, value.onViewable)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCard) {
    writeValue(writer, customScalarAdapters, value)
  }
}
