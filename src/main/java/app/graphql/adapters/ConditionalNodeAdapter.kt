/*
 * Converts a union-typed GraphQL object to and from NgpLimitsUnion. fromJson reads the type name,
 * rewinds, and then lets each fragment adapter whose possible types match that name read the same
 * object again from its start; a fragment that does not match stays null. toJson writes the type
 * name and then the fields of each non-null fragment into one object.
 */
package app.graphql.adapters

import app.graphql.AuthToken2
import app.graphql.NgpLimitsUnion
import app.graphql.LocalizedReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object ConditionalNodeAdapter: Adapter<NgpLimitsUnion> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLimitsUnion {
    var typename: String? = null
    
    // Only index 0, the type name, is taken here, and any other selectName result ends the scan.
    // The remaining fields are read by the fragment adapters after the rewind.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name neither branch can be chosen, so parsing fails here instead of returning
    // an object with no branch set.
    if (typename == null) {
      throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
    }

    // The scan above moved past the object's fields. Rewinding lets the fragment adapter start
    // again at the first field, so the reader must support rewind.
    reader.rewind()

    var onAuthToken: AuthToken2? = null
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D070C0E1101")).evaluate(customScalarAdapters.variables(), typename)){
      onAuthToken = SingleStringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Rewound again because the previous adapter may have consumed the object. Both branches are
    // filled if the type name matches both type sets.
    reader.rewind()

    var onLocalizedReason: LocalizedReason? = null
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D070C0E11012B080E040B050201371C020213")).evaluate(customScalarAdapters.variables(), typename)){
      onLocalizedReason = LocalizedFieldAdapter.fromJson(reader, customScalarAdapters)
    }

    return NgpLimitsUnion(
      __typename = typename,
      onNGPLimits = onAuthToken,
      onNGPLimitsExceededError = onLocalizedReason
    )
  }
  
  /**
   * Only names and values are written here, so the caller must already have opened the JSON
   * object; null fragments add no fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLimitsUnion) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onNGPLimits != null) {
      SingleStringAdapter.toJson(writer, customScalarAdapters, value.onNGPLimits)
    }
    if (value.onNGPLimitsExceededError != null) {
      LocalizedFieldAdapter.toJson(writer, customScalarAdapters, value.onNGPLimitsExceededError)
    }
  }
}
