/*
 * Reads a polymorphic ItemFragment by first taking its type-name field. It then rewinds the reader
 * and lets each of three fragment adapters parse the same object when that type name is one of the
 * fragment's possible types. toJson mirrors this, writing the type name followed by the fields of
 * each fragment that is present.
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

object ComposedNodeAdapter: Adapter<ItemFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemFragment {
    var typename: String? = null
    // Only the name at position 0 is matched, so the loop stops at the first other name; if
    // another name comes before the type name, typename stays null and the check below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // check throws an IllegalStateException carrying the adjustValue message when no type name was
    // read.
    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }

    // Each fragment re-reads the object from the start and applies only to its possible types.
    reader.rewind()
    // evaluate returns true only when typename belongs to the listed possible types under the
    // current variables; otherwise first stays null and AggregatedStatAdapter never reads.
    val first = if (
      possibleTypes(UnityPlayerActivity.adjustValue("20373D321A00133A211B1200081A32130406381101140B20142C1C1A2318020D041416")).evaluate(
        customScalarAdapters.variables(),
        typename,
      )
    ) AggregatedStatAdapter.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val second = if (
      possibleTypes(UnityPlayerActivity.adjustValue("20373D321A00133A27001B030E190F3411131A340807070F0E111B011E28131C0E15")).evaluate(
        customScalarAdapters.variables(),
        typename,
      )
    ) TypenameOnlyAdapter2.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val third = if (
      possibleTypes(UnityPlayerActivity.adjustValue("20373D321A00133A331C13050818040336060F0429040808090C06071F03241C130817")).evaluate(
        customScalarAdapters.variables(),
        typename,
      )
    ) TypenameAdapter.fromJson(reader, customScalarAdapters) else null
    return ItemFragment(
      typename = typename,
      first = first,
      second = second,
      third = third,
    )
  }

  /**
   * No object is opened here, so the fragments write their fields into the object the caller has
   * begun, after the type name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
  ItemFragment) {
    writer.name(RESPONSE_NAMES[0])
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.first != null) {
      AggregatedStatAdapter.toJson(writer, customScalarAdapters, value.first)
    }
    if (value.second != null) {
      TypenameOnlyAdapter2.toJson(writer, customScalarAdapters, value.second)
    }
    if (value.third != null) {
      TypenameAdapter.toJson(writer, customScalarAdapters, value.third)
    }
  }

  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
}
