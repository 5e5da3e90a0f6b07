package app.graphql

import app.graphql.adapters.OptionalWrapperAdapter2
import bellara.AchievementDbHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpPlayerPrivacySettings: the current player's privacy settings, `ngpCurrentPlayer{privacySettings{settings[{id,
 * scope}]}}`, read by OptionalWrapperAdapter2. The operation class was lost; its persisted-query id too, so the
 * operation name stands in for it.
 */
class PrivacySettingsQuery : Query<CurrentPlayerData4> {
  override fun id(): String = OPERATION_NAME

  override fun name(): String = OPERATION_NAME

  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<CurrentPlayerData4> = OptionalWrapperAdapter2.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(AchievementDbHolder.achievementDbSelections).build()

  companion object {
    const val OPERATION_NAME: String = "NgpPlayerPrivacySettings"
  }
}
