/*
 * Decodes an SsoTokenStatus, whose content depends on its runtime type name: the name is read
 * first and is required, then two inline fragments are each parsed from the start of the same
 * object when possibleTypes matches the name. Either, both or neither fragment may result. toJson
 * writes the type name followed by the fields of each non-null fragment into the one object.
 */
package app.graphql.adapters

import app.graphql.SsoTokenStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object StringWithNestedPairAdapter : Adapter<SsoTokenStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoTokenStatus {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename = typename

    // check throws IllegalStateException when no type name field was present, since neither
    // fragment can be chosen without it.
    check(__typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }

    // Each inline fragment re-reads the same object from the start.
    reader.rewind()

    val onSSOTokenRenewed = if (possibleTypes(UnityPlayerActivity.adjustValue("3D232235010A020B200B1E08160B05")).evaluate(customScalarAdapters.variables(), __typename)) {
      StringValueAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // StringValueAdapter may have advanced through the object, so this returns to its start for
    // the second fragment.
    reader.rewind()

    val onSSOTokenNotRenewed = if (possibleTypes(UnityPlayerActivity.adjustValue("3D232235010A020B3C01043F040004100016")).evaluate(customScalarAdapters.variables(), __typename)) {
      NullableContentAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return SsoTokenStatus(
        __typename = __typename,
        onSSOTokenRenewed = onSSOTokenRenewed,
        onSSOTokenNotRenewed = onSSOTokenNotRenewed
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SsoTokenStatus) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // A null fragment writes nothing, so a round trip keeps only the fragments that matched on
    // reading.
    if (value.onSSOTokenRenewed != null) {
      StringValueAdapter.toJson(writer, customScalarAdapters, value.onSSOTokenRenewed)
    }

    if (value.onSSOTokenNotRenewed != null) {
      NullableContentAdapter.toJson(writer, customScalarAdapters, value.onSSOTokenNotRenewed)
    }
  }

  private val fieldNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
}
