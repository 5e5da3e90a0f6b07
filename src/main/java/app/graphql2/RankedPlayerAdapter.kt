/*
 * Reads and writes a PagedDataFragment made of two integers, an untyped payload and a nested
 * object parsed by RawPayloadAdapter. Every field is required: fromJson collects them in any order
 * and then asserts that each was set.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object RankedPlayerAdapter : Adapter<PagedDataFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PagedDataFragment {
    var pageSizeInner: Int? = null
    var pageIndexInner: Int? = null
    var payloadInner: Any? = null
    var pageInfoInner: PublicUserResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageSizeInner = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageIndexInner = IntAdapter.fromJson(reader, customScalarAdapters)
        // AnyAdapter keeps the value in whatever JSON shape it arrives in, such as a map, list,
        // string or number.
        2 -> payloadInner = AnyAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps RawPayloadAdapter so that the wrapper opens and closes the nested object
        // itself, buffering it so that the inner adapter can rewind if it needs to.
        3 -> pageInfoInner = RawPayloadAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws a NullPointerException if its field never appeared, so a response missing,
    // for example, the nested object fails here rather than later.
    return PagedDataFragment(
      pageSize = pageSizeInner!!,
      pageIndex = pageIndexInner!!,
      payload = payloadInner!!,
      pageInfo = pageInfoInner!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      PagedDataFragment) {
    writer.name(RESPONSE_NAMES[0])
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name(UnityPlayerActivity.adjustValue("1C11030A"))
    IntAdapter.toJson(writer, customScalarAdapters, value.pageIndex)
    writer.name(RESPONSE_NAMES[2])
    AnyAdapter.toJson(writer, customScalarAdapters, value.payload)
    writer.name(UnityPlayerActivity.adjustValue("1E1C0C180B13"))
    RawPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
  }

  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("1E1F1E081A08080B"), "rank",
      UnityPlayerActivity.adjustValue("1D040C1538000B1017"),
      "player")
}
