/*
 * Serializes OptionalFiveInput as the fields of a JSON object; reading always throws, since the
 * type only goes out. toJson writes each field's name and value but no braces, so the enclosing
 * object must come from an obj() wrapper around this adapter. Fields are checked in a fixed order,
 * first through fifth, which sets the key order in the output.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalFiveInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity

public object InputTypeAdapter : Adapter<OptionalFiveInput> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OptionalFiveInput = throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), adapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: OptionalFiveInput,
  ) {
    // Only Present fields are written, so an Absent field leaves out both its key and its value.
    // Present(null) still writes a JSON null through nullable().
    if (value.first is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2206171D1B03080D"))
      OptionalObjectAdapter.obj().nullable().optional().toJson(writer, adapters, value.first)
    }
    if (value.second is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2606091E0B0214"))
      InputOnlyAdapterB.obj().nullable().optional().toJson(writer, adapters, value.second)
    }
    if (value.third is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A2D0E1606"))
      // There is no nullable() in this chain, so a present third must hold a non-null object.
      InputOnlyAdapterC2.obj().optional().toJson(writer, adapters, value.third)
    }
    if (value.fourth is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A320E0B15021524150B0C"))
      // The cast only fits the generic parameter. Only the Present check is enforced at runtime,
      // because the element type is erased.
      OptionalObjectFieldAdapter.obj().nullable().optional().toJson(writer, adapters, value.fourth as Optional.Present<app.graphql.types.OptionalArgumentTwo?>)
    }
    if (value.fifth is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E19030E1A3B02171D2704080C1D"))
      // fifth also has no nullable(), so it needs a non-null present value.
      OptionalNestedListAdapter.obj().optional().toJson(writer, adapters, value.fifth)
    }
  }
}
