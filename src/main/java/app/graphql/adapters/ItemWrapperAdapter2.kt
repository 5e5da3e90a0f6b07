/*
 * Serializes ItemWrapper2, whose one property, ngpLeaderboard, holds a nested object that
 * OptionalEntryAdapter reads and writes. The same encoded name is matched when reading and emitted
 * when writing, so both directions agree on the field.
 */
package app.graphql.adapters

// The leaderboard data classes this copy names stand under other names (same fields): it reads those.
import app.graphql.LeaderboardData3 as ItemWrapper2
import app.graphql.LeaderboardTypeData as ItemWrapperContent2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ItemWrapperAdapter2: Adapter<ItemWrapper2> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A")
  )
  
  /**
   * Returns ngpLeaderboard as null when the field is missing or JSON null. Any selectName result
   * other than 0 ends the loop without raising.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemWrapper2 {
    var _content: ItemWrapperContent2? = null
    
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) buffers the nested object first so that OptionalEntryAdapter may rewind it.
        0 -> _content = app.graphql.adapters.OptionalEntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ItemWrapper2(
      ngpLeaderboard = _content
    )
    }
  
  /**
   * Always emits the field, writing JSON null when ngpLeaderboard is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemWrapper2) {
    writer.name(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A"))
    app.graphql.adapters.OptionalEntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
  }
}
