/*
 * Converts ListData to and from JSON across three fields: a nullable title string, a nullable
 * summary object handled by NullableStringWrapperAdapter, and a nullable list of nullable elements
 * handled by ReferenceAdapter. fromJson fills local slots in whatever order selectName meets known
 * names and ends at the first other result. toJson writes the three values in fixed order.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

object RoomAdapter : Adapter<ListData> {
  const val VERSION = 8

  private val FIELD_NAMES: List<String> = listOf(
    adjustValue("0A191E1102001E36061C190306"),
    adjustValue("021F0A06070F0021131A11"),
    "buttons"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListData {
    var title: String? = null
    var summary: ImpressionToken? = null
    // Both the list and each element are nullable, which matches the nullable().list().nullable()
    // chain used below.
    var items: List<NgpPlayerLookupError?>? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> summary = NullableStringWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The chain reads inside out: each element is a buffered object or null, collected into a
        // list that may itself be null.
        2 -> items = ReferenceAdapter.obj(
            true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so an object with none of the known names yields ListData with all
    // three values null.
    return ListData(
      title = title,
      summary = summary,
      items = items
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListData,
  ) {
    writer.name(adjustValue("0A191E1102001E36061C190306"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name(adjustValue("021F0A06070F0021131A11"))
    NullableStringWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.summary)
    writer.name(adjustValue("0C051915010F14"))
    ReferenceAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
  }
}
