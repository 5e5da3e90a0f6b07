/*
 * Converts a CarouselSectionRef to and from Apollo JSON. fromJson reads only the type name first,
 * rewinds the reader, and then parses the same object again through EntityResponseAdapter when
 * that name passes a possible-types check. toJson writes the type name and, if a fragment is
 * present, lets EntityResponseAdapter write its fields into the same object.
 */
package app.graphql.adapters

import app.graphql.CarouselSectionRef
import app.graphql2.EntityResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object ConditionalWrapperAdapter : Adapter<CarouselSectionRef> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselSectionRef {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Only the type name is read on this pass, and any result other than 0 ends the loop.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing type name fails here with IllegalStateException before the rewind, so the fragment
    // is never parsed without it.
    check(__typename !== null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // read the same object again; the fragment is only parsed when the type matches
    reader.rewind()
    // The fragment stays null whenever the type check fails; the ?.let never skips, since check
    // has already proved __typename non-null.
    val carouselSection = if (possibleTypes(UnityPlayerActivity.adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E")).evaluate(customScalarAdapters.variables(), __typename)) __typename?.let {
      EntityResponseAdapter.fromJson(reader, customScalarAdapters)
    } else null

    return CarouselSectionRef(
      __typename = __typename,
      pinotCarouselSectionFragment = carouselSection
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselSectionRef) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No field name is written for the fragment, so its fields go straight into the current
    // object, matching how fromJson reads them from that same object.
    value.pinotCarouselSectionFragment?.let { obj ->
      EntityResponseAdapter.toJson(writer, customScalarAdapters, obj)
    }
  }
}
