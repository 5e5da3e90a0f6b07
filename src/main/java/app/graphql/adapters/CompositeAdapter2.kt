package app.graphql.adapters

import app.graphql.CompositeData
import app.graphql.CompositeDetail
import app.graphql.GameSummary
import app.graphql.adapters2.CustomScalarValueAdapter2
import app.graphql.types.CustomScalarValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object CompositeAdapter2 : Adapter<CompositeData> {
    private val FIELD_NAMES =
        listOf(UnityPlayerActivity.adjustValue("00171D330B0D0204010B2319001A1414"),
                UnityPlayerActivity.adjustValue("00171D260F0C02360700030815"),
                "game")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CompositeData {
        var scalarValue: CustomScalarValue2? = null
        var detail: CompositeDetail? = null
        var game: GameSummary? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> scalarValue = CustomScalarValueAdapter2.nullable().fromJson(reader,
                        customScalarAdapters)
                1 -> detail = CompositeDetailAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                2 -> game = AchievementQueryCompanion.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        
        return CompositeData(scalarValue = scalarValue, detail = detail, game = game)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CompositeData) {
        writer.name(UnityPlayerActivity.adjustValue("00171D330B0D0204010B2319001A1414"))
        CustomScalarValueAdapter2.nullable().toJson(writer,
                customScalarAdapters,
                value.scalarValue)
    
        writer.name(UnityPlayerActivity.adjustValue("00171D260F0C02360700030815"))
        CompositeDetailAdapter.obj().nullable().toJson(writer,
                customScalarAdapters,
                value.detail)
    
        writer.name(UnityPlayerActivity.adjustValue("09110004"))
        AchievementQueryCompanion.obj().nullable().toJson(writer,
                customScalarAdapters,
                value.game)
    }


    const val VERSION = 8
}
