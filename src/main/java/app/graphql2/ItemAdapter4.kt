/*
 * Parses a VariantItem from one JSON object. It first reads the discriminator field, then reads
 * the whole object again through each of two fragment adapters whose possible types match that
 * discriminator. Writing emits the discriminator, then the fields of each fragment that is
 * present, all into the same object.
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

object ItemAdapter4 : Adapter<VariantItem> {
  private val selectNames = listOf(adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VariantItem {
    var failureReason: FailureReason? = null
    var handleRules: HandleRules? = null
    var discriminator: String? = null
    while (reader.selectName(selectNames) == 0) {
      discriminator = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The type checks below need the discriminator, so an object without it is rejected instead of
    // parsed.
    if (discriminator == null) {
      throw IllegalStateException(adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
    }
    // Moves the reader back to the start of the object, so the fragment adapter sees every field
    // and not just those after the discriminator.
    reader.rewind()
    if (possibleTypes(adjustValue("3B2024290F0F0309172D1F030707061217131A19020F"))
        .evaluate(customScalarAdapters.variables(), discriminator)) {
      handleRules = HandleInfoAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    // This type is checked separately from the first one, so both, one or neither fragment may be
    // filled. An unmatched fragment stays null.
    if (possibleTypes(adjustValue("28150C151B1302261D001604061B1306111B011E380F0F17060C1E0F120104"))
        .evaluate(customScalarAdapters.variables(), discriminator)) {
      failureReason = NullableTextAdapter.fromJson(reader, customScalarAdapters)
    }
    return VariantItem(discriminator, handleRules, failureReason)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VariantItem) {
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.discriminator)
    if (value.handleRules != null) {
      HandleInfoAdapter.toJson(writer, customScalarAdapters, value.handleRules)
    }
    if (value.failureReason != null) {
      NullableTextAdapter.toJson(writer, customScalarAdapters, value.failureReason)
    }
  }
}
