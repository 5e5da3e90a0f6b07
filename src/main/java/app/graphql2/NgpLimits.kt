/*
 * Apollo adapter for VideoWrapper, an object with a single optional nested value. The value is
 * read and written through ArtworkAdapter under one key.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object NgpLimits : Adapter<VideoWrapper> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1819090401"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWrapper {
    var _trophy:  VideoCard? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() maps a JSON null to a null value; obj(true) wraps ArtworkAdapter as an object
        // adapter with buffering turned on.
        0 -> _trophy = ArtworkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key is absent, the loop still ends and the wrapper is built with null.
    return VideoWrapper(_trophy )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoWrapper) {
    writer.name(UnityPlayerActivity.adjustValue("1819090401"))
    // Writes value.video through the same wrapped adapter that fromJson uses, emitting JSON null
    // when it is null.
    ArtworkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.video )
  }
}
