/*
 * Maps a JSON object with a string id and an enum scope to ScopedId and back. fromJson accepts the
 * two fields in any order and converts scope from its raw string through KindEnum.fromRawValue.
 * toJson writes the enum back as rawValue.
 */
package app.graphql.adapters

import app.graphql.ScopedId
import app.graphql.types.KindEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ScopedValueAdapter : Adapter<ScopedId> {
  /**
   * Index 0 is the id and index 1 the scope, matching the two branches in fromJson.
   */
  private val selectionNames: List<String> = listOf(UnityPlayerActivity.adjustValue("0714"), "scope")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScopedId {
    var id: String? = null
    var scope: KindEnum? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          // A JSON null for scope fails at this !! rather than later at construction.
          val scalarValue_scope = reader.nextString()!!
          scope = KindEnum.fromRawValue(scalarValue_scope)
        }
        else -> break
      }
    }

    // Both fields are required, and a missing one throws NullPointerException at its !!, so a
    // ScopedId built here holds both.
    return ScopedId(
      id = id!!,
      scope = scope!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScopedId) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name(UnityPlayerActivity.adjustValue("1D1302110B"))
    writer.value(value.scope.rawValue)
  }
}
