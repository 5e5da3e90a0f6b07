package app.graphql.adapters

import app.graphql.PlayerSnapshotData
import app.graphql2.CreatedAtAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** A slot's `currentSnapshot`: __typename and the NGPProgress_Snapshot fragment (CreatedAtAdapter), read from the start. */
object PlayerSnapshotDataAdapter : Adapter<PlayerSnapshotData> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSnapshotData {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(typename) { "__typename was not found" }
    reader.rewind()
    val snapshotLite = CreatedAtAdapter.fromJson(reader, customScalarAdapters)
    return PlayerSnapshotData(
      __typename = typename,
      snapshotLite = snapshotLite
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSnapshotData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CreatedAtAdapter.toJson(writer, customScalarAdapters, value.snapshotLite)
  }
}
