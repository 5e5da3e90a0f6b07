/*
 * Parses PageTrackingData in two passes over one JSON object. The first pass picks out the type
 * name and requestId. The reader is then rewound, and OptionalIdPairAdapter reads the object again
 * only when the type name matches the single entry in possibleTypes. Writing emits the two scalar
 * fields and, when pageTrackingInfo is set, lets OptionalIdPairAdapter add its fields flat into
 * the same object.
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

object ResultAdapter : Adapter<PageTrackingData> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), "requestId")

  const val VERSION: Int = 8

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PageTrackingData {
    var pageTrackingInfo: QuareFen? = null

    var __typename: String? = null

    var requestId: String? = null

    while(true) {
      // selectName skips fields not in RESPONSE_NAMES, and any result other than 0 or 1 ends the
      // scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->         __typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 ->         requestId = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Both fields are checked after the loop: a missing type name throws IllegalStateException
    // here, and a missing requestId throws NullPointerException at the constructor call.
    checkNotNull(__typename) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString()
    }
    reader.rewind()
    val matchesPossibleTypes = possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A3E000000261C110E0A070F002C1C081F")).evaluate(customScalarAdapters.variables(), __typename)
    // For a type name that does not match, pageTrackingInfo stays null, and writeValue later
    // treats that as nothing to write.
    if (matchesPossibleTypes) {
      pageTrackingInfo = OptionalIdPairAdapter.fromJson(reader, customScalarAdapters)
    }
    return PageTrackingData(__typename, requestId!!, pageTrackingInfo)
  }

  fun writeValue(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PageTrackingData) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(UnityPlayerActivity.adjustValue("1C151C140B12132C16"))
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    // Skipping a null fragment means that an object read with a non-matching type is written back
    // with only the two scalar fields.
    if(value.pageTrackingInfo != null) {
      OptionalIdPairAdapter.toJson(writer, customScalarAdapters, value.pageTrackingInfo)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageTrackingData) {
    writeValue(writer, customScalarAdapters, value)
  }
}
