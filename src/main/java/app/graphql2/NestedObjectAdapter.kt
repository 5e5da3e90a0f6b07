/*
 * Maps an ArtworkHolder to and from a JSON object that holds one optional nested object, and hands
 * the nested part to OptionalTextPairAdapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object NestedObjectAdapter : Adapter<ArtworkHolder> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("0F02191601130C"))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkHolder {
    var _artwork: ArtworkSource? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        // obj() makes the inner adapter read a whole nested JSON object. nullable() returns null
        // for a JSON null without calling the inner adapter.
        0 -> _artwork = OptionalTextPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ArtworkHolder(
      artwork = _artwork
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtworkHolder,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("0F02191601130C"))
    // When artwork is null, nullable() writes a JSON null under the name rather than leaving the
    // name out.
    OptionalTextPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
  }
}
