/*
 * Maps ArtworkHolder4 to and from a JSON object with one optional field that holds a
 * BasicImageItem, and passes the item itself to GameRefAdapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object NodeWrapperAdapter : Adapter<ArtworkHolder4> {
  private val responseNames = listOf(UnityPlayerActivity.adjustValue("18151F1507020609331C041A0E1C0A"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkHolder4 {
    var verticalArtwork: BasicImageItem? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // obj(true) buffers the nested object before GameRefAdapter reads it, and nullable() turns
        // a JSON null into a null verticalArtwork instead of failing.
        0 -> verticalArtwork = GameRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, verticalArtwork stays null.
    return ArtworkHolder4(verticalArtwork)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkHolder4) {
    writer.name(UnityPlayerActivity.adjustValue("18151F1507020609331C041A0E1C0A"))
    GameRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.verticalArtwork)
  }
}
