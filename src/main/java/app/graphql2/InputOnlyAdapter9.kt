/*
 * Apollo adapter for FragmentDataHolder, whose single required field holds a StatusHolder handled
 * by StatusAdapter2. Wrapping StatusAdapter2 with obj() makes it read and write the nested JSON
 * object itself. writeValue therefore writes only the field name before handing the value to that
 * wrapped adapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object InputOnlyAdapter9 : Adapter<FragmentDataHolder> {
  const val SIZE: Int = 8
  private val names = listOf(UnityPlayerActivity.adjustValue("080204040005140D1B1E"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentDataHolder {
    // This stays null unless the named field is found before selectName returns anything other
    // than 0.
    var fragment: StatusHolder? = null
    while(true) {
      when (reader.selectName(names)) {
        0 -> fragment = StatusAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field reaches here as null, and !! then throws NullPointerException instead of
    // building a holder.
    return FragmentDataHolder(fragment!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FragmentDataHolder) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FragmentDataHolder) {
    writer.name(UnityPlayerActivity.adjustValue("080204040005140D1B1E"))
    StatusAdapter2.obj().toJson(writer, customScalarAdapters, value.fragment)
  }
}
