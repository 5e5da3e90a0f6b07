/*
 * Converts between JSON and GamesData, whose one field is a nullable list of possibly null
 * elements handled by PageEntryAdapter. fromJson returns as soon as selectName stops yielding 0,
 * leaving games null if the field never appeared. toJson writes the same name and list.
 */
package app.graphql.adapters

import app.graphql.GamesData
import app.graphql.PageEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object PageListDataAdapter : Adapter<GamesData> {
  const val bufferSize = 8

  private val responseNames = listOf(UnityPlayerActivity.adjustValue("091100041D"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GamesData {
    var games: List<PageEntry?>? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        // The chain reads inside out. obj(true) builds each element through a buffered object
        // adapter, the first nullable allows null elements, list wraps them, and the outer
        // nullable allows the whole field to be null.
        0 -> games = PageEntryAdapter.obj(true).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> return GamesData(games = games)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GamesData) {
    writer.name(UnityPlayerActivity.adjustValue("091100041D"))
    PageEntryAdapter.obj(true).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.games)
  }
}
