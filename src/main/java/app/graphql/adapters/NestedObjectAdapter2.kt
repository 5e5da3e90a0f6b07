/*
 * Reads and writes AddPlayerBlockData, an object with a single required field. That field holds a
 * PlayerBlockResult, handled by MultiFragmentAdapter2 through obj(true). fromJson scans keys until
 * selectName returns no listed index and then requires that the field was seen. toJson writes the
 * one name and passes the nested object to the same wrapped adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

import app.graphql.AddPlayerBlockData
import app.graphql.PlayerBlockResult

object NestedObjectAdapter2 : Adapter<AddPlayerBlockData> {
  /**
   * The list has one entry, so a match can only give index 0.
   */
  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("00171D3102001E00003E0204170F021E3A130A143D0D0F18021730021F0E0A"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPlayerBlockData {
    var addPlayerBlock: PlayerBlockResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addPlayerBlock = MultiFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field was absent, addPlayerBlock is still null here and the !! throws
    // NullPointerException.
    return AddPlayerBlockData(
      ngpPlayerPrivacy_addPlayerBlock = addPlayerBlock!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlayerBlockData) {
    writer.name(UnityPlayerActivity.adjustValue("00171D3102001E00003E0204170F021E3A130A143D0D0F18021730021F0E0A"))
    MultiFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.ngpPlayerPrivacy_addPlayerBlock)
  }
}
