/*
 * Writes a PresentValueInput as an object field holding a nullable list, and ListItemAdapter
 * encodes each element. Reading is rejected through ErrorFactory. Whether the key appears at all
 * depends on the Optional state of value.value.
 */
package app.graphql.adapters2

import app.graphql.adapters.ErrorFactory
import app.graphql.types.PresentValueInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.unity3d.player.UnityPlayerActivity

object OptionalListFieldAdapter: Adapter<PresentValueInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PresentValueInput = throw ErrorFactory.create(reader, UnityPlayerActivity.adjustValue("1C150C050B13"),
      customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"),
      "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PresentValueInput
  ) {
    // An Absent value skips both the key and the payload, so the field is left out of the object
    // rather than sent as null.
    if (value.value is Optional.Present) {
      writer.name(UnityPlayerActivity.adjustValue("0D1103290F0F0309172F131908010F14"))
      // The list().nullable().optional() chain unwraps Present, writes null for a null list and
      // otherwise writes a JSON array. For example, Present(null) gives the key followed by null,
      // and Present(listOf(a, b)) gives a two-element array.
      ListItemAdapter.list().nullable().optional()
          .toJson(writer, customScalarAdapters, value.value as Optional.Present<List<Any?>?>)
    }

  }
}
