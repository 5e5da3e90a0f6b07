/*
 * Converts one custom scalar between JSON and CustomScalarValue3. Reading passes the reader and
 * scalar adapters to ScalarReader.read and maps the raw result with fromRaw; writing emits
 * rawValue.
 */
package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.CustomScalarValue3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

public object CustomScalarsAdapter : Adapter<CustomScalarValue3> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): CustomScalarValue3 {
    val raw = ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), adapters, "customScalarAdapters")
    return CustomScalarValue3.Companion.fromRaw(raw)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: CustomScalarValue3,
  ) {
    // Writes a bare value with no name, so the caller must already have written the field name or
    // be inside an array.
    writer.value(`value`.rawValue)
  }
}
