package app.graphql

import bellara.ClientDefaults
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * NgpFriendships: the current player's friends, `ngpCurrentPlayer{id, friendships[{createdAt, player: NGPPlayer}]}`.
 * The operation class was lost (its data, UserFriends/PlayerCreation, needs the player fragments); this one reads
 * the same fields into [SocialPlayerData]. Its persisted-query id was lost too: the operation name stands in for it.
 */
class CurrentPlayerQuery : Query<CurrentPlayerQuery.Data> {
  class Data(val ngpCurrentPlayer: CurrentPlayer?) : Query.Data

  class CurrentPlayer(val id: String?, val friendships: List<Friendship>?)

  class Friendship(val createdAt: String?, val player: SocialPlayerData)

  override fun id(): String = OPERATION_NAME

  override fun name(): String = OPERATION_NAME

  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = object : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      val current = AnyAdapter.fromJson(reader, customScalarAdapters).map()["ngpCurrentPlayer"]?.map()
      return Data(current?.let { player ->
        CurrentPlayer(player["id"] as String?, player["friendships"]?.list()?.map {
          val friendship = it.map()
          Friendship(friendship["createdAt"] as String?, SocialPlayerData.from(friendship["player"].map()))
        })
      })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      throw UnsupportedOperationException("CurrentPlayerQuery.Data is only read")
    }
  }

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(ClientDefaults.clientDefaultsSelections).build()

  companion object {
    const val OPERATION_NAME: String = "NgpFriendships"
  }
}
