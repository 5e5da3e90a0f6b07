/*
 * Decodes a SectionTreatment whose concrete type decides which of three fragment shapes get
 * filled. After the type name is read, the reader is rewound before each of three independent
 * possible-types tests. Each test that passes hands the whole object to its own fragment adapter.
 * Encoding writes the type name, then the fields of each non-null fragment, in the same order,
 * into one object.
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

internal object MultiNodeAdapter : Adapter<SectionTreatment> {
  private val typeNames = listOf(adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionTreatment {
    var typename: String? = null
    var standardTreatment: TextData2? = null
    var multiHeadlineTreatment: DetailsFragmentData? = null
    var billboardTreatment: IdFragmentData? = null

    while (true) {
      val __typename = reader.selectName(typeNames)
      when (__typename) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The type name is required: a null here throws IllegalStateException before any fragment is
    // attempted.
    checkNotNull(typename) {adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString() }

    // Each test is evaluated on its own, so more than one fragment can be filled if the type name
    // appears in several lists. Each test needs a fresh rewind because the previous adapter has
    // already consumed the object.
    reader.rewind()
    standardTreatment = if (possibleTypes(adjustValue("3E19030E1A3213041C0A111F053D0404111B011E39130B001308170004")).evaluate(customScalarAdapters.variables(), typename)) {
        SingleValueAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

    reader.rewind()
    multiHeadlineTreatment = if (possibleTypes(adjustValue("3E19030E1A2C120906073808000A0D0E0B173D150E15070E0931000B11190C0B0F13")).evaluate(customScalarAdapters.variables(), typename)) {
        ContentSectionAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

    reader.rewind()
    billboardTreatment = if (possibleTypes(adjustValue("3E19030E1A230E091E0C1F0C130A32020606071F03351C0406111F0B1E19")).evaluate(customScalarAdapters.variables(), typename)) {
        StringValueAdapter3.fromJson(reader, customScalarAdapters)
      } else {
        // Here the else branch returns the variable's initial null, which matches the explicit
        // nulls of the two branches above.
        billboardTreatment
      }

    return SectionTreatment(
        typename = typename,
        standardTreatment = standardTreatment,
        multiHeadlineTreatment = multiHeadlineTreatment,
        billboardTreatment = billboardTreatment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionTreatment) {
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null fragment is skipped entirely rather than written as JSON null.
    if (value.standardTreatment != null) {
      SingleValueAdapter.toJson(writer, customScalarAdapters, value.standardTreatment)
    }

    if (value.multiHeadlineTreatment != null) {
      ContentSectionAdapter.toJson(writer, customScalarAdapters, value.multiHeadlineTreatment)
    }

    if (value.billboardTreatment != null) {
      StringValueAdapter3.writeValue(writer, customScalarAdapters, value.billboardTreatment)
    }
  }
}
