/*
 * Reads and writes PageInfoWithPrevious as three JSON fields: a nullable string cursor and two
 * required booleans. fromJson fills local nullable variables in whatever order the names arrive
 * and builds the object once selectName stops matching. toJson writes the three fields in a fixed
 * order.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PageInfoAdapter4 : Adapter<PageInfoWithPrevious> {
  /**
   * The position of each name in this list is the index selectName returns. Index 0 fills
   * endCursor, 1 fills hasNextPage and 2 fills hasPreviousPage, so changing the list order without
   * changing the when branches would swap values between fields.
   */
  private val RESPONSE_NAMES = listOf(
    UnityPlayerActivity.adjustValue("0B1E09221B13140A00"),
    UnityPlayerActivity.adjustValue("06111E2F0B191335130915"),
    "hasPreviousPage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoWithPrevious {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both booleans must have appeared. A missing one stays null and !! throws
    // NullPointerException, while a missing endCursor simply stays null.
    return PageInfoWithPrevious(
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoWithPrevious) {
    writer.name(UnityPlayerActivity.adjustValue("0B1E09221B13140A00"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

    writer.name(UnityPlayerActivity.adjustValue("06111E2F0B191335130915"))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

    writer.name(UnityPlayerActivity.adjustValue("06111E311C04110C1D1B033D000904"))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
  }
}
