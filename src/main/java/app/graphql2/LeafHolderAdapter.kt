/*
 * Decodes a CarouselSectionWrapper by reading the type name, checking that it is present, then
 * rewinding so EntityResponseAdapter can parse the same object as ProfileData when the type name
 * is in the listed possible types. Encoding writes the type name and, if the fragment is set, its
 * fields after it in the same object.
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

internal object LeafHolderAdapter : Adapter<CarouselSectionWrapper> {
  private val typeNames = listOf(adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselSectionWrapper {
    var typename: String? = null
    var carouselSection: ProfileData? = null

    while (true) {
      val __typename = reader.selectName(typeNames)
      when (__typename) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A null type name throws IllegalStateException; without it the possible-types test below
    // could not be evaluated.
    checkNotNull(typename) {adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString() }

    reader.rewind()
    // For a type name outside the list, the else branch keeps carouselSection at its initial null,
    // so the wrapper carries only the type name.
    carouselSection = if (possibleTypes(adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E"))
            .evaluate(customScalarAdapters.variables(), typename)) {
        EntityResponseAdapter.fromJson(reader, customScalarAdapters)
      } else {
        carouselSection
      }

    return CarouselSectionWrapper(
        __typename = typename,
        pinotCarouselSectionFragment = carouselSection
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselSectionWrapper) {
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.pinotCarouselSectionFragment != null) {
      EntityResponseAdapter.toJson(writer, customScalarAdapters, value.pinotCarouselSectionFragment)
    }
  }
}
