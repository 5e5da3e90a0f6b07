/*
 * Writes OptionalPair as up to two string members of a JSON object and throws on any attempt to
 * read it. Absent and present-null are kept apart: Absent omits the key, while Present(null)
 * writes the key with a null value.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity

public object StringPairInputAdapter : Adapter<OptionalPair> {
  /**
   * Uses the same ErrorFactory call as the other input adapters, so OptionalPair can never be read
   * from a response.
   */
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OptionalPair =
      throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), adapters,
      UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: OptionalPair,
  ) {
    if (value.firstArg is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("0714"))
      // NullableStringAdapter writes null for a null string. Present("x") gives the string "x",
      // and Present(null) gives null.
      NullableStringAdapter.optional().toJson(writer, adapters, value.firstArg as Optional.Present<String?>)
    }
    if (value.secondArg is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("061103050204"))
      // secondArg follows the same rules as firstArg, and its key is always written after
      // firstArg's.
      NullableStringAdapter.optional().toJson(writer, adapters, value.secondArg as Optional.Present<String?>)
    }
  }
}
