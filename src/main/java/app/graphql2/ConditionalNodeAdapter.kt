/*
 * Decodes a WrapperFields object in two passes: it first scans for the type name, then rewinds so
 * PressActionAdapter can read the same object when that name is in the listed possible types.
 * Encoding writes the type name, then the fragment's fields into the same object when a fragment
 * is present.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity.adjustValue

internal object ConditionalNodeAdapter : Adapter<WrapperFields> {
  private val typeNames = listOf(adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrapperFields {
    var typename: String? = null
    var fragment: ProfileSummary? = null

    while (true) {
      val __typename = reader.selectName(typeNames)
      when (__typename) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing type name throws IllegalStateException here, before any rewind, because the
    // fragment choice depends on it.
    checkNotNull(typename) {adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString() }

    // The reader must support rewind, so the fragment adapter sees the object again from its first
    // field.
    reader.rewind()
    fragment = if (possibleTypes(adjustValue("3E19030E1A29061219071E1E231B15130A1C")
            ).evaluate(customScalarAdapters.variables(), typename)) {
        PressActionAdapter.fromJson(reader, customScalarAdapters)
      } else {
        fragment
      }

    return WrapperFields(
        typename = typename,
        fragment = fragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrapperFields) {
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.fragment != null) {
      PressActionAdapter.write(writer, customScalarAdapters, value.fragment)
    }
  }
}
