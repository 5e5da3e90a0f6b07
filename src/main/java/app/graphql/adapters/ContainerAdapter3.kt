/*
 * Converts a query-response JSON object into QueryData and back, handling one field whose name
 * comes from UnityPlayerActivity.adjustValue. fromJson takes that field's value through
 * OptionalItemDataAdapter and builds QueryData from it. toJson writes the same name and uses the
 * same wrapped adapter.
 */
package app.graphql.adapters

import app.graphql.LeaderboardWrapper
import app.graphql.QueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ContainerAdapter3 : Adapter<QueryData> {
  private val selectionNames: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryData {
    // Stays null when the field never appears or holds JSON null, and QueryData is built with that
    // null.
    var previousOccurrence: LeaderboardWrapper? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        // obj(true) buffers the nested object before OptionalItemDataAdapter reads it, so that
        // adapter may read it out of order. nullable() turns a JSON null into null.
        0 -> previousOccurrence = OptionalItemDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return QueryData(
      ngpLeaderboard_previousOccurrence = previousOccurrence
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryData) {
    writer.name(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"))
    OptionalItemDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
  }
}
