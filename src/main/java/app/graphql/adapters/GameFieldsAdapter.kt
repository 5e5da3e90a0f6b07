package app.graphql.adapters

import app.graphql.GameFields
import app.graphql2.GameAdapter
import app.graphql2.GameDetailsAdapter
import app.graphql2.IntWithObjectAdapter
import app.graphql2.PromoVideoAdapter
import app.graphql2.RecommendedTrailerAdapter
import app.graphql2.ValueWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads a Game of PinotGameDetailPage as its six fragments ([GameFields], OnGame): GameDetails, GameSummary,
 * GameBillboard, GameTrailer, GameInstallationInfo and GameArtwork, each from the same object.
 */
object GameFieldsAdapter : Adapter<GameFields> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameFields {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val gameDetails = GameDetailsAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val gameSummary = GameAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val gameBillboard = PromoVideoAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val gameTrailer = RecommendedTrailerAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val gameInstallationInfo = IntWithObjectAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val gameArtwork = ValueWrapperAdapter.fromJson(reader, customScalarAdapters)
        return GameFields(typename!!, gameDetails, gameSummary, gameBillboard, gameTrailer, gameInstallationInfo, gameArtwork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GameDetailsAdapter.toJson(writer, customScalarAdapters, value.gameDetails)
        GameAdapter.toJson(writer, customScalarAdapters, value.gameSummary)
        PromoVideoAdapter.toJson(writer, customScalarAdapters, value.gameBillboard)
        RecommendedTrailerAdapter.toJson(writer, customScalarAdapters, value.gameTrailer)
        IntWithObjectAdapter.toJson(writer, customScalarAdapters, value.gameInstallationInfo)
        ValueWrapperAdapter.toJson(writer, customScalarAdapters, value.gameArtwork)
    }
}
