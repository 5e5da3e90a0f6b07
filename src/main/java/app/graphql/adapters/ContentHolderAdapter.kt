/*
 * Converts RemovePlayerBlockData to and from the JSON of a GraphQL response that holds one field.
 * fromJson matches each name against SELECTION_NAMES and hands the nested object to
 * QuadFragmentAdapter2; toJson writes the same name and calls that adapter in turn.
 */
package app.graphql.adapters

import app.graphql.RemovePlayerBlockData
import app.graphql.RemovePlayerBlockResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ContentHolderAdapter: Adapter<RemovePlayerBlockData> {
  /**
   * selectName returns 0 for the one entry here, so toJson must pass the same adjustValue argument
   * for its output to be read back.
   */
  private val SELECTION_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("00171D3102001E00003E0204170F021E3A000B1D02170B310B040B0B022F0D01020C")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemovePlayerBlockData {
    var _block: RemovePlayerBlockResult? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        // obj(true) opens and closes the nested object around QuadFragmentAdapter2 and buffers it
        // before parsing; if the name appears twice, the later value replaces the earlier one.
        0 -> _block = QuadFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if the loop ends without reading it, _block is still null and !!
    // throws NullPointerException.
    return RemovePlayerBlockData(
      ngpPlayerPrivacy_removePlayerBlock = _block!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemovePlayerBlockData,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00171D3102001E00003E0204170F021E3A000B1D02170B310B040B0B022F0D01020C"))
    QuadFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.ngpPlayerPrivacy_removePlayerBlock)
  }
}
