/*
 * Converts GameId to and from JSON as a single required string id, with the field name produced by
 * UnityPlayerActivity.adjustValue. It reads the value with StringAdapter and, after emitting the
 * same name, writes it back with that adapter.
 */
package app.graphql.adapters

import app.graphql.GameId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** GameId adapter */
public object StringValueAdapter7 : Adapter<GameId> {
  private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("0714")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameId {
    var id: String? = null
    while(true) {
      when (reader.selectName( RESPONSE_NAMES)) {
        // StringAdapter is the non-null string adapter, in contrast to the NullableStringAdapter
        // used where null is accepted.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the id field never matched, id is still null and the !! throws NullPointerException.
    return GameId(
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameId) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
