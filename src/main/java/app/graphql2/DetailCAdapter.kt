/*
 * Reads and writes DetailC as JSON for Apollo, with a single required string field, id. fromJson
 * collects the field until selectName stops matching, and toJson passes the work to writeValue.
 * writeValue writes only the name and value, so the caller must open and close the surrounding
 * object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object DetailCAdapter : Adapter<DetailC> {
  const val SIZE: Int = 8
  private val names = listOf(UnityPlayerActivity.adjustValue("0714"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailC {
    var id: String? = null
    // The loop ends as soon as selectName returns anything but 0, which covers both a name outside
    // the list and the end of the object.
    while(true) {
      when (reader.selectName(names)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, id is still null and !! throws NullPointerException, so this
    // field cannot be absent.
    return DetailC(id!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DetailC) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DetailC) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
