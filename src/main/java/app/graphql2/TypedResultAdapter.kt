package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object TypedResultAdapter : Adapter<GameItem> {
    private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameItem {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (typename == null) {
            throw IllegalStateException(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString()
            )
        }
        reader.rewind()
        val gameSummary = IntTitleAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val gameArtwork = ValueWrapperAdapter.fromJson(reader, customScalarAdapters)
        return (GameItem(typename, gameSummary, gameArtwork))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameItem) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        IntTitleAdapter.toJson(writer, customScalarAdapters, value.gameSummary)
        ValueWrapperAdapter.toJson(writer, customScalarAdapters, value.gameArtwork)
    }
}
