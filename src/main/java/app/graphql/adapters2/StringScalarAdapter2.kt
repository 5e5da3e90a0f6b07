/*
 * Maps EnumOptionA to and from a single JSON scalar. Reading turns the ScalarReader.read result
 * into an enum value with fromRaw, and writing emits rawValue.
 */
package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.EnumOptionA
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

public object StringScalarAdapter2 : Adapter<EnumOptionA> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): EnumOptionA {
    val raw = ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), adapters, "customScalarAdapters")
    // Whatever fromRaw does with an unrecognized raw value decides how unknown inputs behave.
    return EnumOptionA.Companion.fromRaw(raw)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: EnumOptionA,
  ) {
    // The value is bare, so the caller writes any field name first.
    writer.value(`value`.rawValue)
  }
}
