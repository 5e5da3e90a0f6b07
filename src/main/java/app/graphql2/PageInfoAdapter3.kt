package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PageInfoAdapter3 : Adapter<PageInfo2> {
  private val SELECTION_NAMES = listOf(UnityPlayerActivity.adjustValue("1D040C131A221217010102"), "endCursor", UnityPlayerActivity.adjustValue("06111E2F0B191335130915"), "hasPreviousPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo2 {
    var cursor: String? = null
    var endCursor: String? = null
    var hasPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PageInfo2(
            startCursor = cursor,
            endCursor = endCursor,
            hasNextPage = hasPage!!,
            hasPreviousPage = hasPreviousPage!!
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo2) {
    writer.name(UnityPlayerActivity.adjustValue("1D040C131A221217010102"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name(UnityPlayerActivity.adjustValue("0B1E09221B13140A00"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name(UnityPlayerActivity.adjustValue("06111E2F0B191335130915"))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name(UnityPlayerActivity.adjustValue("06111E311C04110C1D1B033D000904"))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
  }
}
