/*
 * Converts a RecommendationInfo with two required fields: a reason enum read as a scalar, and a
 * player object handled by MultiFieldAdapter. fromJson fills them as selectName reports their KEYS
 * positions and stops on any other index. toJson writes them back in the same order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.SocialProfile
import app.graphql.RecommendationInfo
import app.graphql.types.ArtworkType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PlayerAdapter : Adapter<RecommendationInfo> {
    private val KEYS = listOf(
        UnityPlayerActivity.adjustValue("1C150E0E030C020B160F04040E0033020401011E"),
        "player")

    const val DEFAULT_SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RecommendationInfo {
        var recommendationReason: ArtworkType? = null
        var player: SocialProfile? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // The result of ScalarReader.read goes through ArtworkType.fromRawValue, and
                // toJson writes rawValue, so the enum travels as its raw value.
                0 -> recommendationReason =
                    ScalarReader.read(reader,
                        UnityPlayerActivity.adjustValue("1C150C050B13"),
                        customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03")
                    ).let { ArtworkType.fromRawValue(it) }
                // obj(true) buffers the player object before MultiFieldAdapter reads it, which a
                // nested adapter needs if it rewinds. toJson uses the same wrapper.
                1 -> player = MultiFieldAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields use !!, so if either key is missing this throws NullPointerException.
        return RecommendationInfo(
            recommendationReason = recommendationReason!!,
            player = player!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendationInfo
    ) {
        writer.name(UnityPlayerActivity.adjustValue("1C150E0E030C020B160F04040E0033020401011E"))
        writer.value(value.recommendationReason.rawValue)
        writer.name(UnityPlayerActivity.adjustValue("1E1C0C180B13"))
        MultiFieldAdapter.obj(true).toJson(writer,
            customScalarAdapters, value.player)
    }
}
