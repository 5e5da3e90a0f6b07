/*
 * Reads and writes an ItemList as a JSON object with a string label and an array of
 * ProfileFieldsWrapper entries. fromJson collects both fields in whatever order they arrive and
 * throws NullPointerException if either is missing. toJson writes the label first and the array
 * second.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ProfilesAdapter : Adapter<ItemList> {
  private val responseNames = listOf(UnityPlayerActivity.adjustValue("010703041C26120C16"), "profiles")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemList {
    var label: String? = null
    var items: List<ProfileFieldsWrapper>? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each array element, TitledValueAdapter decodes it, and list() collects
        // the elements into a List in array order.
        1 -> items = TitledValueAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ItemList(
        label = label!!,
        items = items!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemList) {
    writer.name(UnityPlayerActivity.adjustValue("010703041C26120C16"))
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name(UnityPlayerActivity.adjustValue("1E020207070D0216"))
    TitledValueAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
  }
}
