/*
 * Reads and writes a PinotGamesSdkMenuPageData whose one field is a nullable PinotPageNode object
 * handled by Owner. The same adapter chain is used in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.PinotPageNode
import app.graphql.PinotGamesSdkMenuPageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object OptionalItemAdapter : Adapter<PinotGamesSdkMenuPageData> {
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1E19030E1A260608171D23090A23040910220F1708"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkMenuPageData {
    var item: PinotPageNode? = null
    loop@while (true) {
      when (reader.selectName(NAMES)) {
        // buffered = true reads the whole nested object into memory so Owner can rewind inside it;
        // nullable turns a JSON null into null.
        0 -> item = Owner.obj(buffered = true).nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A field that never appears leaves item null, so the result holds null rather than failing.
    return PinotGamesSdkMenuPageData(
      pinotGamesSdkMenuPage = item
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkMenuPageData) {
    writer.name(UnityPlayerActivity.adjustValue("1E19030E1A260608171D23090A23040910220F1708"))
    // A null page is written as JSON null under the field name.
    Owner.obj(buffered = true).nullable().toJson(writer, customScalarAdapters, value.pinotGamesSdkMenuPage)
  }
}
