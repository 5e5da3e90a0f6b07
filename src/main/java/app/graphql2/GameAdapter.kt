package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads a Game's GameSummary fragment ([ListItemData]): __typename, gameId, unifiedEntityId, title, tags, contentAdvisory. */
object GameAdapter : Adapter<ListItemData> {
    private val RESPONSE_NAMES = listOf("__typename", "gameId", "unifiedEntityId", "title", "tags", "contentAdvisory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListItemData {
        var typename: String? = null
        var gameId: Int? = null
        var unifiedEntityId: String? = null
        var title: String? = null
        var tags: List<DisplayInfo?>? = null
        var contentAdvisory: RatingInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tags = TagAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> contentAdvisory = RatingInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ListItemData(typename!!, gameId!!, unifiedEntityId!!, title, tags, contentAdvisory)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListItemData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("gameId")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("unifiedEntityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("tags")
        TagAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
        writer.name("contentAdvisory")
        RatingInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contentAdvisory)
    }
}
