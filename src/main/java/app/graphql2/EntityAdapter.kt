package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the unifiedEntity of PinotAppIconEntityTreatmentFragment ([GameRef], read by EntityTreatmentAdapter):
 * __typename, unifiedEntityId and, on a Game, its GameSummary ([NamedItemAdapter]). Lost in the rewrite; written.
 */
object EntityAdapter : Adapter<GameRef> {
    private val RESPONSE_NAMES = listOf("__typename", "unifiedEntityId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameRef {
        var typename: String? = null
        var unifiedEntityId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        checkNotNull(typename) { "__typename was not found" }
        var onGame: GameSummaryWrapper? = null
        if (typename == "Game") {
            reader.rewind()
            onGame = NamedItemAdapter.fromJson(reader, customScalarAdapters)
        }
        return GameRef(typename, unifiedEntityId!!, onGame)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("unifiedEntityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
        value.onGame?.let { NamedItemAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
