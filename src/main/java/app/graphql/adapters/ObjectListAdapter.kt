/*
 * Reads and writes PlayersData2 as one field that holds an optional list of PlayerLookupResult2
 * objects, each of them handled by ConditionalHolderAdapter.
 */
package app.graphql.adapters

import app.graphql.PlayerLookupResult2
import app.graphql.PlayersData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ObjectListAdapter : Adapter<PlayersData2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersData2 {
    var players: List<PlayerLookupResult2>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) buffers each element object so the inner adapter can rewind within it, list()
        // maps the JSON array element by element, and nullable() lets the whole field be JSON
        // null, which gives players = null.
        0 -> players = ConditionalHolderAdapter.obj(true).list().nullable()
        .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PlayersData2(
        players = players
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PlayersData2) {
    writer.name(UnityPlayerActivity.adjustValue("00171D3102001E00001D"))
    // Uses the same adapter chain as fromJson, so a null list is written as JSON null.
    ConditionalHolderAdapter.obj(true).list().nullable()
    .toJson(writer, customScalarAdapters, value.players)
    }

  private val fieldNames = listOf(UnityPlayerActivity.adjustValue("00171D3102001E00001D"))
}
