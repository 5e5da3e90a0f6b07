/*
 * Serializes HandleWrapper, whose one property, handle, is a nested object that StringPairAdapter
 * handles. The nested object is streamed without buffering, so StringPairAdapter reads it in a
 * single pass.
 */
package app.graphql.adapters

import app.graphql.HandleWrapper
import app.graphql.UserHandle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object OptionalWrapperAdapter: Adapter<HandleWrapper> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("061103050204")
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleWrapper {
    var _content: UserHandle? = null
    
    while (true) {
      when (reader.selectName(fieldNames)) {
        // nullable() returns null for a JSON null before StringPairAdapter runs. If the field
        // appears twice, the later value wins.
        0 -> _content = app.graphql.adapters.StringPairAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HandleWrapper(
      handle = _content
    )
    }
  
  /**
   * A null handle is written as JSON null rather than left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleWrapper) {
    writer.name(UnityPlayerActivity.adjustValue("061103050204"))
    app.graphql.adapters.StringPairAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.handle)
  }
}
