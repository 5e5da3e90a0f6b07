/*
 * Reads and writes a ProfileId, whose only field is a required string id, as a single JSON
 * name/value pair.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

public object TypenameOnlyAdapter : Adapter<ProfileId> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("0714"))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileId {
    var _typename: String? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        // The string read here becomes ProfileId.id.
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no matching key was read, _typename is still null and !! throws NullPointerException, so
    // the field is required.
    return ProfileId(
      id = _typename!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileId,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
