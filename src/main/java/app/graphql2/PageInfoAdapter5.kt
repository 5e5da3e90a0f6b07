package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * Adapter for [CursorPageInfo]
 */

object PageInfoAdapter5 : Adapter<CursorPageInfo> {
  private val RESPONSE_NAMES = 
    listOf(UnityPlayerActivity.adjustValue("06111E2F0B191335130915"), "endCursor")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CursorPageInfo {
    var width: Boolean? = null
    var height: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> width = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> height = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CursorPageInfo(
        hasNextPage = width!!,
        endCursor = height,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CursorPageInfo) {
    writer.name(UnityPlayerActivity.adjustValue("06111E2F0B191335130915"))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name(UnityPlayerActivity.adjustValue("0B1E09221B13140A00"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }

  const val SIZE = 8
}
