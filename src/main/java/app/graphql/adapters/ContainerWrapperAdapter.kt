/*
 * Reads and writes a ContainerWrapper, an object with one field whose nested object
 * StringWithEntryAdapter handles in both directions. A JSON null and an absent field both yield
 * null content.
 */
package app.graphql.adapters

import app.graphql.ContainerWrapper
import app.graphql.CurrentPlayerRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ContainerWrapperAdapter: Adapter<ContainerWrapper> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415")
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerWrapper {
    var _content: CurrentPlayerRef? = null
    
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) buffers the nested object so that StringWithEntryAdapter can rewind within it;
        // nullable() returns null for a JSON null without calling that adapter.
        0 -> _content = app.graphql.adapters.StringWithEntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContainerWrapper(
      content = _content
    )
    }
  
  /**
   * The field is always written, as JSON null when content is null, so an absent field comes back
   * as an explicit null after a round trip.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerWrapper) {
    writer.name(UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415"))
    app.graphql.adapters.StringWithEntryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
  }
}
