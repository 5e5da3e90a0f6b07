/*
 * Wraps one optional nested object, read by QuadFragmentAdapter, into an UpiSetResult, and writes
 * it back under the same key.
 */
package app.graphql.adapters

import app.graphql.UpiSetHandle
import app.graphql.UpiSetResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object ResponseWrapperAdapter : Adapter<UpiSetResult> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1B0004320B152F041C0A1C08"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpiSetResult {
    var quadFragment: UpiSetHandle? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before QuadFragmentAdapter sees it, so that adapter
        // may rewind. A JSON null or an absent key leaves upiSetHandle null.
        0 -> quadFragment = QuadFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpiSetResult(
      upiSetHandle = quadFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpiSetResult
  ) {
    writer.name(UnityPlayerActivity.adjustValue("1B0004320B152F041C0A1C08"))
    // The key is always written, with a JSON null value when upiSetHandle is null.
    QuadFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.upiSetHandle)
  }
}
