/*
 * Converts a track feature between JSON and TrackFeature: an optional integer id and an optional
 * string. fromJson fills a local for each matched key and builds the result once selectName
 * returns no listed index. toJson always writes both keys in the same order, with nulls included.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object StatsAdapter : Adapter<TrackFeature> {

    /**
     * selectName returns an index into this list, so the order of these names decides which branch
     * in fromJson handles each key.
     */
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("1A020C02052803"), "feature")
    val typeVersion = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackFeature {
        // Both start null, so absent keys leave null fields instead of failing.
        var trackId: Int? = null
        var feature: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> trackId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> feature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TrackFeature(trackId, feature)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackFeature) {
        writer.name(UnityPlayerActivity.adjustValue("1A020C02052803"))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.trackId)

        writer.name(UnityPlayerActivity.adjustValue("08150C151B1302"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.feature)
    }
}
