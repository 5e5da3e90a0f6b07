package app.graphql2

import app.graphql.adapters2.ScalarValueAdapter5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads a Game's GameDetails fragment ([SearchResultData], selections.ArtworkDetailQuery) under the names its toString
 * gives: contextualSynopsis, orientation, deviceCompatibility, supportedLanguages, version, releaseYear,
 * taglineMessage, developer, features, horizontalArtworks, verticalArtworks and similarGames.
 */
object GameDetailsAdapter : Adapter<SearchResultData> {
    private val RESPONSE_NAMES = listOf(
        "contextualSynopsis", "orientation", "deviceCompatibility", "supportedLanguages", "version", "releaseYear",
        "taglineMessage", "developer", "features", "horizontalArtworks", "verticalArtworks", "similarGames",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchResultData {
        var contextualSynopsis: Evidence? = null
        var orientation: app.graphql.types.EnumValue? = null
        var deviceCompatibility: String? = null
        var supportedLanguages: List<String>? = null
        var version: String? = null
        var releaseYear: Int? = null
        var taglineMessage: TaglineHolder? = null
        var developer: NamedValue? = null
        var features: RoomSettings? = null
        var horizontalArtworks: List<KeyUrlPair>? = null
        var verticalArtworks: List<KeyUrlPair>? = null
        var similarGames: List<GameItem?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> contextualSynopsis = UrlPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> orientation = ScalarValueAdapter5.nullable().fromJson(reader, customScalarAdapters)
                2 -> deviceCompatibility = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> supportedLanguages = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                4 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> releaseYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> taglineMessage = NameAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> developer = NullableStringHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> features = RoomSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> horizontalArtworks = UrlPairAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                10 -> verticalArtworks = UrlPairAdapter2.obj().list().nullable().fromJson(reader, customScalarAdapters)
                11 -> similarGames = TypedResultAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SearchResultData(
            contextualSynopsis, orientation, deviceCompatibility, supportedLanguages, version, releaseYear, taglineMessage,
            developer, features, horizontalArtworks, verticalArtworks, similarGames,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchResultData) {
        writer.name("contextualSynopsis")
        UrlPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
        writer.name("orientation")
        ScalarValueAdapter5.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("deviceCompatibility")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("supportedLanguages")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
        writer.name("version")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.synopsis)
        writer.name("releaseYear")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
        writer.name("taglineMessage")
        NameAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
        writer.name("developer")
        NullableStringHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.trailer)
        writer.name("features")
        RoomSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.backdrop)
        writer.name("horizontalArtworks")
        UrlPairAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.cast)
        writer.name("verticalArtworks")
        UrlPairAdapter2.obj().list().nullable().toJson(writer, customScalarAdapters, value.crew)
        writer.name("similarGames")
        TypedResultAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.reviews)
    }
}
