/*
 * Writes OptionalInputQuintuple's five optional arguments as JSON object members and always throws
 * on read. Each field is written only when Present, in the order firstArg through fifthArg. The
 * adapters combine scalar, list and object wrappers, so this one object can hold a single scalar,
 * a list of enum values and nested input objects.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.OptionalInputQuintuple
import app.graphql.types.ScalarEnumType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity
import app.graphql.types.OptionalArgsInput

public object ObjectOptionalFieldsAdapter : Adapter<OptionalInputQuintuple> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): OptionalInputQuintuple = throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), adapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"), "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: OptionalInputQuintuple,
  ) {
    if (value.firstArg is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("0F02191601130C310B1E15"))
      // The chain has no nullable(), so a present firstArg must be non-null. The Any? in the cast
      // is not checked at runtime.
      ScalarValueAdapter3.optional().toJson(writer, adapters, value.firstArg as Optional.Present<Any?>)
    }
    if (value.secondArg is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("081F1F0C0F15"))
      // nullable() lets Present(null) write a JSON null, while Absent leaves out the key.
      ScalarValueAdapter.nullable().optional().toJson(writer, adapters, value.secondArg as Optional.Present<ScalarEnumType?>)
    }
    if (value.thirdArg is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("081F1F0C0F1514"))
      // Handles three layers. For example, Present(listOf(X, null)) writes an array holding X's
      // value and null, Present(null) writes null, and Absent writes nothing.
      ScalarValueAdapter.nullable().list().nullable().optional().toJson(writer, adapters, value.thirdArg as Optional.Present<List<ScalarEnumType?>?>)
    }
    if (value.fourthArg is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("0A19000400120E0A1C"))
      // This nested object is wrapped by obj() without nullable(), so a present fourthArg must not
      // be null.
      OptionalFieldsInputAdapter2.obj().optional().toJson(writer, adapters, value.fourthArg as Optional.Present<Any?>)
    }
    if (value.fifthArg is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("08150C151B130216"))
      OptionalFieldsInputAdapter5.obj().nullable().optional().toJson(writer, adapters, value.fifthArg as Optional.Present<OptionalArgsInput?>)
    }
  }
}
