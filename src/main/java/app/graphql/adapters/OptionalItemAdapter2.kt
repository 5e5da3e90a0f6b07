/*
 * Converts PreviousOccurrenceData, a wrapper around one optional LeaderboardRef2, passing the
 * nested object to SummaryAdapter behind a buffered obj(true) and nullable().
 */
package app.graphql.adapters

import app.graphql.LeaderboardRef2
import app.graphql.PreviousOccurrenceData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object OptionalItemAdapter2 : Adapter<PreviousOccurrenceData> {
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreviousOccurrenceData {
        var previousOccurrence: LeaderboardRef2? = null
        // A missing name or a JSON null leaves previousOccurrence null, and the result is still
        // built. A repeated name keeps the last value read.
        while (reader.selectName(fieldNames) == 0) {
            previousOccurrence =
                    SummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        return PreviousOccurrenceData(previousOccurrence = previousOccurrence)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreviousOccurrenceData) {
        writer.name(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"))
        // Writing mirrors reading. A null value becomes a JSON null; otherwise the buffered object
        // wrapper emits the nested object through SummaryAdapter.
        SummaryAdapter.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.previousOccurrence
        )
    }
}
