package app.graphql.adapters

import app.graphql.PlayerCreation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** A friendship of NGPCurrentPlayer.friendships (`createdAt`, `player`), read by FriendshipsAdapter; its player is read as ComplexObjectAdapter reads it. */
object AnyObjectPairAdapter : Adapter<PlayerCreation> {
  private val RESPONSE_NAMES = listOf("createdAt", "player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCreation {
    var createdAt: Any? = null
    var player: app.graphql.FriendEntryFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> player = ComplexObjectAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PlayerCreation(createdAt = createdAt!!, player = player!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCreation) {
    writer.name("createdAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("player")
    ComplexObjectAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
  }
}
