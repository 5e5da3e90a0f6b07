/*
 * Maps UserIdHolder to and from a JSON object with one required string field. fromJson reads it
 * through StringAdapter, which takes no null, and toJson writes the name and the id back in the
 * same form.
 */
package app.graphql.adapters

import app.graphql.UserIdHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NameAdapter2: Adapter<UserIdHolder> {
  private val SELECTION_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("0714")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserIdHolder {
    var _userId: String? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        // The loop keeps reading until selectName returns something other than 0, so a repeated
        // name leaves the last string read.
        0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is required: if the field was never read, _userId is null and !! throws
    // NullPointerException.
    return UserIdHolder(
      id = _userId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserIdHolder,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    // Writes the same name that SELECTION_NAMES matches, so the output can be parsed again by
    // fromJson.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
