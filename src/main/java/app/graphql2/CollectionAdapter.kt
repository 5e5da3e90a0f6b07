/*
 * Converts MediaDetails to and from JSON for the Apollo runtime. fromJson reads fields in any
 * order into local variables, matching names against keyNames by position, and builds MediaDetails
 * once the loop ends. toJson writes the six fields back in a fixed order and hands the nested
 * objects to StringWithNestedAdapter and PagedResultAdapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object CollectionAdapter : Adapter<MediaDetails> {
  /**
   * The position of each name is the index that fromJson's when branches test, so reordering this
   * list changes which field each value is stored in.
   */
  private val keyNames: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
      "id", UnityPlayerActivity.adjustValue("1D151E12070E092C16"), "expires",
      UnityPlayerActivity.adjustValue("1A020C02050809023B001602"), "sections"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          MediaDetails {
    var typename: String? = null
    var id: String? = null
    var titleValue: String? = null
    var ratingValue: Any? = null
    var tpiValue: TypedPageTrackingInfo? = null
    var conn: Connection2? = null
    // Each selectName result from 0 to 5 reads one value and any other result ends the loop; a
    // name that appears twice keeps its last value, since each branch simply reassigns.
    loop@while (true) {
      when (reader.selectName(keyNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> titleValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> ratingValue = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> tpiValue = StringWithNestedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> conn = PagedResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // typename and id use !!, so a JSON object without either throws a NullPointerException; the
    // other four fields stay null when absent.
    return MediaDetails(
        typename = typename!!,
        id = id!!,
        title = titleValue,
        rating = ratingValue,
        poster = tpiValue,
        status = conn,
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
          `value`: MediaDetails,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(UnityPlayerActivity.adjustValue("1D151E12070E092C16"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name(UnityPlayerActivity.adjustValue("0B081D081C0414"))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rating)
    writer.name(UnityPlayerActivity.adjustValue("1A020C02050809023B001602"))
    // The nullable() wrappers write a JSON null when poster or status is null, so the name written
    // just before still gets a value.
    StringWithNestedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.poster)
    writer.name(UnityPlayerActivity.adjustValue("1D150E15070E0916"))
    PagedResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.status)
  }
}
