/*
 * Maps UnblockedRef to and from JSON through one optional string field, unblockedId, whose name is
 * built by UnityPlayerActivity.adjustValue. Reading scans the current object for that name, and
 * writing emits the same name. Both directions go through NullableStringAdapter, so null passes
 * through either way.
 */
package app.graphql.adapters

import app.graphql.UnblockedRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** UnblockedRef adapter */
public object StringWrapperAdapter : Adapter<UnblockedRef> {
  private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("1B1E0F0D01020C00162714")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnblockedRef {
    var unblockedId: String? = null
    while(true) {
      when (reader.selectName( RESPONSE_NAMES)) {
        // NullableStringAdapter returns null for a JSON null, so no null check follows.
        0 -> unblockedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field is not an error: unblockedId stays null and is stored as is.
    return UnblockedRef(
      unblockedId = unblockedId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnblockedRef) {
    writer.name(UnityPlayerActivity.adjustValue("1B1E0F0D01020C00162714"))
    // A null unblockedId is written as a JSON null value under the name.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.unblockedId)
  }
}
