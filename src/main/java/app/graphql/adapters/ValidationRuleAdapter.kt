/*
 * Converts TextFieldRules, three optional rule values, to and from Apollo JSON. Every field is
 * nullable, so fromJson never fails on a missing field, and toJson always writes all three, nulls
 * included.
 */
package app.graphql.adapters

import app.graphql.TextFieldRules
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ValidationRuleAdapter : Adapter<TextFieldRules> {
  /**
   * Positions matter: selectName returns 0, 1 or 2, and the when below maps these to min, max and
   * validationPattern.
   */
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("0319032D0B0F00111A"), UnityPlayerActivity.adjustValue("0311152D0B0F00111A"), "validationPattern")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextFieldRules {
    var min: Int? = null
    var max: Int? = null
    var validationPattern: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A JSON null and an absent field both leave min null; the same holds for max and the
        // pattern.
        0 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Nothing ties min to max: a min of 10 with a max of 5 is returned unchanged.
    return TextFieldRules(
      minLength = min,
      maxLength = max,
      validationPattern = validationPattern
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextFieldRules) {
    writer.name(UnityPlayerActivity.adjustValue("0319032D0B0F00111A"))
    // Null lengths are written as explicit JSON nulls, not omitted.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
    writer.name(UnityPlayerActivity.adjustValue("0311152D0B0F00111A"))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
    // The pattern is carried as a plain string and is neither compiled nor tested here.
    writer.name(UnityPlayerActivity.adjustValue("181101080A00130C1D00200C151A04150B"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)
  }
}
