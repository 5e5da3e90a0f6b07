/*
 * Carries one optional nested object, reading and writing it through StringIntAdapter as a
 * VideoHolder's video.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object WrapperAdapter : Adapter<VideoHolder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoHolder {
    var itemInner: TypedVideoId? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested object around StringIntAdapter, and nullable() returns
        // null for a JSON null; an absent field also leaves video null.
        0 -> itemInner = StringIntAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VideoHolder(
      video = itemInner,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoHolder) {
    writer.name(RESPONSE_NAMES[0])
    // A null video is written as a JSON null under the field name.
    StringIntAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.video)
  }

  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("1819090401"))
}
