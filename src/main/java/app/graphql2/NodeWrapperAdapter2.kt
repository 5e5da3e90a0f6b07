/*
 * Maps ArtworkHolder2 to and from a JSON object with one nullable nested field. Parsing of that
 * field is handed to CursorAdapter, wrapped as a nullable object adapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object NodeWrapperAdapter2 : Adapter<app.graphql2.ArtworkHolder2> {

    private val KEYS = listOf(UnityPlayerActivity.adjustValue("0F02191601130C"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql2.ArtworkHolder2 {

      var artwork: app.graphql2.UrlHolder? = null

      while (true) {

        // Only index 0 is handled; the first other result ends the loop, and the holder is built
        // with null if the key never appeared.
        when (reader.selectName(KEYS)) {
          0 -> {
            artwork = CursorAdapter.obj().nullable().fromJson(reader, customScalarAdapters)}
          else -> return app.graphql2.ArtworkHolder2(artwork)}}}

    /**
     * Always writes the single key, even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql2.ArtworkHolder2) {
      writer.name(UnityPlayerActivity.adjustValue("0F02191601130C"))
      CursorAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)}
    const val SIZE_HINT: Int = 8}
