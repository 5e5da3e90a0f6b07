/*
 * Writes a QueryVariable as up to two fields of an object that is already open. The first is an
 * optional nested object built by OptionalObjectFieldAdapterB, and the second is a required string
 * taken from value.name. Reading this type from a response is rejected with the ErrorFactory
 * error.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.QueryVariable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity

object OptionalStringFieldAdapter: Adapter<QueryVariable> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QueryVariable = throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"),
      customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"),
      "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QueryVariable
  ) {
    // The optional field is written only when optionalValue is Present, so an Absent value
    // produces just the name field.
    if (value.optionalValue is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("1E110A042D00170410071C0415070414"))
      // The nesting runs from QueryVariable to OptionalObjectFieldAdapterB to
      // OptionalFieldsInputAdapter4, and obj() wraps each level in its own braces.
      OptionalObjectFieldAdapterB.obj().nullable().optional()
          .toJson(writer, customScalarAdapters, value.optionalValue as Optional.Present<app.graphql.types.OptionalWrapper03?>)
    }

    // The name field is written on every call and after the optional one, so it appears even when
    // nothing else does.
    writer.name(UnityPlayerActivity.adjustValue("1E111909"))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

  }
}
