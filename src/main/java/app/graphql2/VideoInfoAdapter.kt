package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

internal object VideoInfoAdapter : Adapter<VideoInfo> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
    "videoId",
    UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705"),
    "title",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoInfo {
    var title: String? = null
    var videoId: Int? = null
    var description: String? = null
    var imageUrl: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> videoId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return VideoInfo(
      title = title!!,
      videoId = videoId!!,
      description = description!!,
      imageUrl = imageUrl,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoInfo) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name(UnityPlayerActivity.adjustValue("18190904012803"))
    IntAdapter.toJson(writer, customScalarAdapters, value.videoId)

    writer.name(UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705"))
    StringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name(UnityPlayerActivity.adjustValue("1A19190D0B"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
  }

  const val size = 8
}
