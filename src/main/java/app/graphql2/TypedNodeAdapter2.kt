/*
 * Parses a TypedNodeResult by reading its type name and then rewinding. ListAdapter2 and
 * OptionalStringAdapter can then each read the whole object when the type name is among their
 * possible types. toJson writes the type name and then the fields of whichever of the two results
 * is non-null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object TypedNodeAdapter2 : Adapter<TypedNodeResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TypedNodeResult {
    var typename: String? = null
    // The type name must be the first field: the loop matches only position 0, so a different
    // leading name leaves typename null and the check throws an IllegalStateException.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }

    // Each fragment re-reads the object from the start and applies only to its possible types.
    reader.rewind()
    // When evaluate is false, ListAdapter2 is skipped and first stays null. The two type tests are
    // independent, so both results may be filled.
    val first = if (
      possibleTypes(UnityPlayerActivity.adjustValue("3B202422010F010C151B020C15070E09")).evaluate(
        customScalarAdapters.variables(),
        typename,
      )
    ) ListAdapter2.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val second = if (
      possibleTypes(UnityPlayerActivity.adjustValue("28150C151B1302301C0F060C080200050917")).evaluate(
        customScalarAdapters.variables(),
        typename,
      )
    ) OptionalStringAdapter.fromJson(reader, customScalarAdapters) else null
    return TypedNodeResult(
      typename = typename,
      first = first,
      second = second
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedNodeResult) {
    writer.name(RESPONSE_NAMES[0])
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.first != null) {
      ListAdapter2.toJson(writer, customScalarAdapters, value.first)
    }
    if (value.second != null) {
      OptionalStringAdapter.toJson(writer, customScalarAdapters, value.second)
    }
  }

  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
}
