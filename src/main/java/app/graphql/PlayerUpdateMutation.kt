package app.graphql

import app.graphql.adapters.NestedObjectAdapter
import app.graphql.selections2.MediaBellaRa
import app.graphql.types.ObjectTypeDef05
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpCheckAccess: checks the signed-in profile's access to the game for this game play session, and renews its
 * tokens (SessionClient). [ngpToken] is the play token of the last check ("" for none), [gamerAccessToken] the
 * profile's. Its data (CheckAccessData) and adapters are the project's; the operation class was lost, and with it the
 * persisted query's hash, so the operation's name stands as its id.
 */
class PlayerUpdateMutation(
  val ngpToken: String,
  val gamerAccessToken: String?,
  val gameplaySessionId: String,
) : Mutation<CheckAccessData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<CheckAccessData> = NestedObjectAdapter.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectTypeDef05.type).selections(MediaBellaRa.mediaSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("gameplaySessionId")
    StringAdapter.toJson(writer, customScalarAdapters, gameplaySessionId)
    writer.name("gamerAccessToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, gamerAccessToken)
    writer.name("ngpToken")
    StringAdapter.toJson(writer, customScalarAdapters, ngpToken)
  }

  override fun equals(other: Any?): Boolean =
    other is PlayerUpdateMutation && ngpToken == other.ngpToken && gamerAccessToken == other.gamerAccessToken &&
      gameplaySessionId == other.gameplaySessionId

  override fun hashCode(): Int = (ngpToken.hashCode() * 31 + (gamerAccessToken?.hashCode() ?: 0)) * 31 + gameplaySessionId.hashCode()

  override fun toString(): String = "NgpCheckAccessMutation(gameplaySessionId=$gameplaySessionId)"

  companion object {
    const val OPERATION_NAME = "NgpCheckAccess"
  }
}
