package app.graphql

import app.graphql.adapters.ContainerAdapter
import bellara.ClientDefaults
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * NgpFriendships: the current player's friends, `ngpCurrentPlayer{id, friendships[{createdAt, player: NGPPlayer}]}`.
 * The operation class was lost; its data is the project's own [Container] (ContainerAdapter → NamedWrapperAdapter →
 * FriendshipsAdapter → ComplexObjectAdapter: each friend's player, presence, friendship and block fragments), as
 * PresenceFetcher reads it. Its persisted-query id was lost too: the operation name stands in for it.
 */
class CurrentPlayerQuery : Query<Container> {
  override fun id(): String = OPERATION_NAME

  override fun name(): String = OPERATION_NAME

  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Container> = ContainerAdapter.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(ClientDefaults.clientDefaultsSelections).build()

  companion object {
    const val OPERATION_NAME: String = "NgpFriendships"
  }
}
