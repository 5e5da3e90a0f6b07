/*
 * Converts a GameSummary to and from JSON, one field at a time. fromJson walks the object's names,
 * maps each matched index to the right scalar or nested adapter, and stops when selectName gives
 * an index outside the list. toJson writes each name and then hands the value to the same adapter
 * that reads it.
 */
package app.graphql.adapters

import app.graphql.GameSummary
import app.graphql2.CursorAdapter
import app.graphql2.UrlHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ArtworkDataAdapter : Adapter<GameSummary> {
  /**
   * Order matters here: selectName returns a position in this list, and fromJson treats 0 as
   * gameId, 1 as title and 2 as artwork.
   */
  private val FIELD_NAMES: List<String> = listOf(
    UnityPlayerActivity.adjustValue("091100042705"),
    UnityPlayerActivity.adjustValue("1A19190D0B"),
    "artwork"
  )

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameSummary
      {
    var gameId: Int? = null
    var title: String? = null
    var artwork: UrlHolder? = null
    // Only indices 0 to 2 have branches, so any other result from selectName ends the loop and
    // with it the read of this object.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() handles the braces of the nested object, and nullable() turns a JSON null into a
        // null artwork.
        2 -> artwork =
            CursorAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // gameId!! throws NullPointerException if the id field never appeared, while title and artwork
    // simply stay null when absent.
    return GameSummary(
      gameId = gameId!!,
      title = title,
      artwork = artwork
    )
  }

  /**
   * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
   * have opened the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GameSummary
  ) {
    writer.name(UnityPlayerActivity.adjustValue("091100042705"))
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name(UnityPlayerActivity.adjustValue("1A19190D0B"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name(UnityPlayerActivity.adjustValue("0F02191601130C"))
    CursorAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.artwork)
  }
}
