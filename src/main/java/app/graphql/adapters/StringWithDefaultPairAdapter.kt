/*
 * Decodes a ProgressFragment, whose shape depends on its runtime type name: the name is read
 * first, then each of two inline fragments is parsed from the same object only when possibleTypes
 * matches that name. Both checks run independently after separate rewinds, so zero, one or both of
 * slot and validationError can be filled. Writing mirrors this, emitting the type name and then
 * the fields of each non-null fragment into one object.
 */
package app.graphql.adapters

import app.graphql.ProgressFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object StringWithDefaultPairAdapter : Adapter<ProgressFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressFragment {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename = typename

    check(__typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }

    // Each inline fragment re-reads the same object from the start.
    reader.rewind()

    // evaluate tests __typename against the listed type set with the current variables. For a name
    // outside the set, slot stays null and nothing is read.
    val slot = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13")).evaluate(customScalarAdapters.variables(), __typename)) {
      SnapshotAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Needed because SnapshotAdapter may have consumed the object; without it PageUrlDataAdapter
    // would start past its fields.
    reader.rewind()

    val validationError = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332370F0D0E01131A19020F2B13150A00")).evaluate(customScalarAdapters.variables(), __typename)) {
      PageUrlDataAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return ProgressFragment(
        typename = __typename,
        slot = slot,
        validationError = validationError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProgressFragment) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    if (value.slot != null) {
      SnapshotAdapter.toJson(writer, customScalarAdapters, value.slot)
    }

    if (value.validationError != null) {
      PageUrlDataAdapter.toJson(writer, customScalarAdapters, value.validationError)
    }
  }

  private val fieldNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
}
