/*
 * Round-trips an ActionType through its raw scalar. ScalarReader.read pulls the value from the
 * reader, ActionType.fromRawValue turns it into the type, and toJson writes rawValue.
 */
package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.ActionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ScalarWrapperAdapter: Adapter<ActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActionType = ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"),
      customScalarAdapters, "customScalarAdapters").let { ActionType.fromRawValue(it) }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActionType
  ) {
    // Only the bare value is written; the key, if any, comes from the adapter that owns the
    // enclosing field.
    writer.value(value.rawValue)
  }
}
