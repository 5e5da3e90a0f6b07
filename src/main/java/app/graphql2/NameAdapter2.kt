/*
 * Maps a JSON object with one optional string key to a TaglineHolder and back.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

public object NameAdapter2 : Adapter<TaglineHolder> {
  private val nameSelection = listOf(adjustValue("1A110A0D070F02"))

  public val size: Int = 8

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaglineHolder {
    // No presence check follows, so a missing key and an explicit JSON null both yield a holder
    // whose tagline is null.
    var tagline: String? = null

    while (true) {
      when (reader.selectName(nameSelection)) {
        // NullableStringAdapter accepts a JSON null here instead of failing.
        0 -> tagline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TaglineHolder(
      tagline = tagline)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaglineHolder
  ) {
    writeName(writer, customScalarAdapters, `value`)
  }

  /**
   * Always writes the key, so a null tagline comes out as an explicit JSON null rather than being
   * left out.
   */
  public fun writeName(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TaglineHolder
  ) {
    writer.name(adjustValue("1A110A0D070F02"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagline)
  }
}
