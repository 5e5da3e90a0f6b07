/*
 * Reads and writes a Container whose only field is an optional nested object handled by
 * NamedWrapperAdapter.
 */
package app.graphql.adapters

import app.graphql.Container
import app.graphql.CurrentPlayerWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object ContainerAdapter : Adapter<Container> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Container {
    var namedWrapper: CurrentPlayerWrapper? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before NamedWrapperAdapter reads it, which lets an
        // inner adapter rewind. nullable() turns a JSON null into a null namedWrapper instead of
        // passing the null on.
        0 -> namedWrapper =
            NamedWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Container(
      namedWrapper = namedWrapper
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Container
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415"))
    // Writing uses the same buffered, nullable wrapping, so a null namedWrapper is still written
    // under its key, as JSON null.
    NamedWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.namedWrapper)
  }
}
