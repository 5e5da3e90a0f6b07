/*
 * Converts PlayerEvent to and from Apollo JSON. fromJson reads an untyped time value and a nested
 * player object in either order, then requires both. toJson writes them back in a fixed order and
 * hands the player object to TitledItemAdapter2.
 */
package app.graphql.adapters

import app.graphql.PlayerEvent
import app.graphql.PlayerFieldsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object PlayerEntryAdapter : Adapter<PlayerEvent> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("0D0208001A04032406"), "player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerEvent {
    var occurredAt: Any? = null
    var player: PlayerFieldsFragment? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // AnyAdapter keeps the value in whatever JSON form it arrived, such as a string, number or
        // map, which is why createdAt is typed Any.
        0 -> occurredAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> player = TitledItemAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either field is missing, the matching !! throws NullPointerException.
    return PlayerEvent(
      createdAt = occurredAt!!,
      player = player!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerEvent) {
    writer.name(UnityPlayerActivity.adjustValue("0D0208001A04032406"))
    AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name(UnityPlayerActivity.adjustValue("1E1C0C180B13"))
    // The player is written as a nested object with obj(true), the same wrapping used for reading.
    TitledItemAdapter2.obj(true).toJson(writer, customScalarAdapters, value.player)
  }
}
