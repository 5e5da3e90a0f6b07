/*
 * Maps the single-field DataWrapper to and from JSON. MultiFragmentAdapter handles the nested
 * object on both paths, with the same encoded field name and the same buffered, nullable settings.
 */
package app.graphql.adapters

import app.graphql.DataWrapper
import app.graphql.PreferredLanguageResult2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object DataWrapperAdapter: Adapter<DataWrapper> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("00171D3102001E000031030C170B311500140B021F040A2D060B151B110A04")
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataWrapper {
    var _content: PreferredLanguageResult2? = null
    
    // The first selectName result other than 0 ends the loop; content stays null if the field
    // never appears.
    while (true) {
      when (reader.selectName(fieldNames)) {
        // Buffering with obj(true) gives MultiFragmentAdapter a reader it can rewind; a JSON null
        // returns null before that adapter runs.
        0 -> _content = app.graphql.adapters.MultiFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DataWrapper(
      content = _content
    )
    }
  
  /**
   * Writes into an object the caller has already opened, and emits JSON null when content is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataWrapper) {
    writer.name(UnityPlayerActivity.adjustValue("00171D3102001E000031030C170B311500140B021F040A2D060B151B110A04"))
    app.graphql.adapters.MultiFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
  }
}
