package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads a game's contentAdvisory ([RatingInfo]) as selections.ContainerSelections selects it. */
object RatingInfoAdapter : Adapter<RatingInfo> {
    private val RESPONSE_NAMES = listOf(
        "certificationValue", "certificationRatingId", "boardId", "boardName", "i18nRating", "maturityLevel", "reasons",
        "maturityDescription", "shortDescription",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingInfo {
        var certificationValue: String? = null
        var certificationRatingId: Int? = null
        var boardId: Int? = null
        var boardName: String? = null
        var i18nRating: String? = null
        var maturityLevel: Int? = null
        var reasons: List<IconText?>? = null
        var maturityDescription: String? = null
        var shortDescription: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> certificationValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> certificationRatingId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> boardId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> boardName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> i18nRating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> maturityLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> reasons = IntTextAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> maturityDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RatingInfo(
            certificationValue, certificationRatingId, boardId, boardName, i18nRating, maturityLevel, reasons,
            maturityDescription, shortDescription,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingInfo) {
        writer.name("certificationValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.certificationValue)
        writer.name("certificationRatingId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.certificationRatingId)
        writer.name("boardId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.boardId)
        writer.name("boardName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.boardName)
        writer.name("i18nRating")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.i18nRating)
        writer.name("maturityLevel")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maturityLevel)
        writer.name("reasons")
        IntTextAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reasons)
        writer.name("maturityDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.maturityDescription)
        writer.name("shortDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
    }
}
