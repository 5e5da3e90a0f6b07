/*
 * Converts ListData2 to and from JSON through Apollo's Adapter interface, handling one list field
 * whose name comes from adjustValue. fromJson loops on selectName, parsing the list with
 * EnumWrapperAdapter wrapped as an object list, and stops at the first result that is not index 0.
 * toJson writes that name and then the list.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

object ListAdapter : Adapter<ListData2> {
  const val VERSION = 8

  private val FIELD_NAMES: List<String> = listOf(
      adjustValue("1D1F0E080F0D22131B0A1503020B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListData2 {
    var items: List<TypeHolder>? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> items = EnumWrapperAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // items!! throws a NullPointerException when the field never appeared, so the input must carry
    // it.
    return ListData2(
      items = items!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListData2,
  ) {
    writer.name(adjustValue("1D1F0E080F0D22131B0A1503020B"))
    EnumWrapperAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
  }
}
