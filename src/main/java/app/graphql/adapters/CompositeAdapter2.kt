package app.graphql.adapters

import app.graphql.ReleaseStatusInfo
import app.graphql.SunsetInfo
import app.graphql.GameSummary
import app.graphql.adapters2.CustomScalarValueAdapter2
import app.graphql.types.ReleaseStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object CompositeAdapter2 : Adapter<ReleaseStatusInfo> {
    private val FIELD_NAMES =
        listOf(UnityPlayerActivity.adjustValue("00171D330B0D0204010B2319001A1414"),
                UnityPlayerActivity.adjustValue("00171D260F0C02360700030815"),
                "game")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReleaseStatusInfo {
        var scalarValue: ReleaseStatus? = null
        var detail: SunsetInfo? = null
        var game: GameSummary? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> scalarValue = CustomScalarValueAdapter2.nullable().fromJson(reader,
                        customScalarAdapters)
                1 -> detail = SunsetWarningAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                2 -> game = ArtworkDataAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        
        return ReleaseStatusInfo(releaseStatus = scalarValue, gameSunset = detail, game = game)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReleaseStatusInfo) {
        writer.name(UnityPlayerActivity.adjustValue("00171D330B0D0204010B2319001A1414"))
        CustomScalarValueAdapter2.nullable().toJson(writer,
                customScalarAdapters,
                value.releaseStatus)
    
        writer.name(UnityPlayerActivity.adjustValue("00171D260F0C02360700030815"))
        SunsetWarningAdapter.obj().nullable().toJson(writer,
                customScalarAdapters,
                value.gameSunset)
    
        writer.name(UnityPlayerActivity.adjustValue("09110004"))
        ArtworkDataAdapter.obj().nullable().toJson(writer,
                customScalarAdapters,
                value.game)
    }


    const val VERSION = 8
}
