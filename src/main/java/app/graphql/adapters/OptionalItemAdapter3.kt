/*
 * Converts the JSON of a token-renewal result into RenewSSOTokenData and back. Its single field,
 * named through UnityPlayerActivity.adjustValue, is delegated to StringWithNestedPairAdapter. That
 * adapter is wrapped by obj(true) for buffering and by nullable(), so a JSON null yields null.
 */
package app.graphql.adapters

import app.graphql.RenewSSOTokenData
import app.graphql.SsoTokenStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object OptionalItemAdapter3 : Adapter<RenewSSOTokenData> {
  private val selectionNames: List<String> = listOf(UnityPlayerActivity.adjustValue("1C1503041932342A26011B080F"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenewSSOTokenData {
    // Left null when the field is missing, and RenewSSOTokenData receives it without any check.
    var renewSSOToken: SsoTokenStatus? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> renewSSOToken = StringWithNestedPairAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RenewSSOTokenData(
      renewSSOToken = renewSSOToken
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenewSSOTokenData) {
    writer.name(UnityPlayerActivity.adjustValue("1C1503041932342A26011B080F"))
    // Uses the same wrapping as fromJson, so a null renewSSOToken is written as JSON null.
    StringWithNestedPairAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.renewSSOToken)
  }
}
