/*
 * Wraps one nested nullable object, read and written by TypenameAdapter2, inside
 * SingleFragmentData, whose property for it is named image.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object WrapperAdapter3 : Adapter<SingleFragmentData> {
  private val FIELD_NAMES = listOf(
      UnityPlayerActivity.adjustValue("0B1E19081A080216"),
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleFragmentData {
    var results: PinotConnectionResult? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) buffers the nested object so TypenameAdapter2 can rewind within it, and
        // nullable() turns a JSON null into null.
        0    -> results = TypenameAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When the field is absent, the loop ends with results still null, and that null becomes
    // image.
    return SingleFragmentData(
        image = results,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleFragmentData) {
    writer.name(UnityPlayerActivity.adjustValue("0B1E19081A080216"))
    TypenameAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
  }
}
