package app.graphql.adapters

import app.graphql.GameFields
import app.graphql.PageEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads a game of PinotGameDetailPage ([PageEntry]): __typename, unifiedEntityId and, on a Game, [GameFields]. */
object PageEntryAdapter : Adapter<PageEntry> {
    private val RESPONSE_NAMES = listOf("__typename", "unifiedEntityId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageEntry {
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
        var onGame: GameFields? = null
        if (typename == "Game") {
            reader.rewind()
            onGame = GameFieldsAdapter.fromJson(reader, customScalarAdapters)
        }
        return PageEntry(typename, unifiedEntityId!!, onGame)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageEntry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("unifiedEntityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
        value.onGame?.let { GameFieldsAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
