/*
 * Maps ReasonHolder to and from response JSON through one optional reason field, named via
 * UnityPlayerActivity.adjustValue. Reading picks that field out of the current object and parses
 * it with ScalarValueAdapter2. Writing emits the same name followed by the value, so both
 * directions use the same name and adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import app.graphql.ReasonHolder
import app.graphql.types.ContentItem
import app.graphql.adapters2.ScalarValueAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** ReasonHolder adapter */
public object NullableContentAdapter : Adapter<ReasonHolder> {
  private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("1C150C12010F")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReasonHolder {
    var reason: ContentItem? = null
    while(true) {
      when (reader.selectName( RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a null ContentItem before ScalarValueAdapter2 is
        // reached.
        0 -> reason = ScalarValueAdapter2.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field is allowed here: reason simply stays null and no exception is thrown.
    return ReasonHolder(
      reason = reason
    )
  }

  override fun  toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReasonHolder) {
    writer.name(UnityPlayerActivity.adjustValue("1C150C12010F"))
    // A null reason is written as an explicit JSON null, so the name is always present in the
    // output.
    ScalarValueAdapter2.nullable().toJson(writer, customScalarAdapters, value.reason)
  }
}
