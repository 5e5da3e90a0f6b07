/*
 * Converts a details-page record between Apollo JSON and DetailsPageData in both directions.
 * fromJson walks the object's fields, matches each name against FIELD_NAMES and hands the value to
 * a per-field Apollo adapter, then builds the data object from the collected slots. writeTo emits
 * five named fields in a fixed order. The nested tags list goes through TagAdapter wrapped in obj,
 * nullable and list layers. The page type is read through ScalarReader and DetailsPageType.
 */
package app.graphql2

import app.graphql.adapters.ScalarReader
import app.graphql.types.DetailsPageType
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
import com.unity3d.player.UnityPlayerActivity

object DetailsPageAdapter : Adapter<DetailsPageData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailsPageData {
        val reader1 = reader
        // Every slot starts null so a field absent from the JSON stays null. gameId,
        // detailsPageType and unifiedEntityId are later forced with !!, so a response lacking any
        // of them fails with a NullPointerException, while title and tags may stay null.
        var gameId: Int? = null
        var detailsPageType: DetailsPageType? = null
        var unifiedEntityId: String? = null
        var title: String? = null
        var tags: List<DisplayInfo?>? = null
        while (true) {
            // selectName returns the position of the matched name in FIELD_NAMES, so the branch
            // numbers below must follow that list's order; any other result ends the loop.
            when (reader1.selectName(FIELD_NAMES)) {
                0 -> gameId = IntAdapter.fromJson(reader1, customScalarAdapters)
                // The raw scalar comes from ScalarReader.read, called with two names produced by
                // adjustValue, and DetailsPageType.safeValueOf then turns it into the page type.
                1 -> detailsPageType = DetailsPageType.safeValueOf(
                    ScalarReader.read(reader1, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03"))
                )
                2 -> unifiedEntityId = StringAdapter.fromJson(reader1, customScalarAdapters)
                3 -> title = NullableStringAdapter.fromJson(reader1, customScalarAdapters)
                // Read from the inside out: each tag object may be null, the list holds those
                // entries, and the whole list may itself be null.
                4 -> tags = TagAdapter.obj().nullable().list().nullable().fromJson(reader1, customScalarAdapters)
                else -> break
            }
        }

        return DetailsPageData(
            gameId = gameId!!,
            detailsPageType = detailsPageType!!,
            unifiedEntityId = unifiedEntityId!!,
            title = title,
            tags = tags
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DetailsPageData
    ) = writeTo(writer, customScalarAdapters, value)

    fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DetailsPageData
    ) {
        writer.name(UnityPlayerActivity.adjustValue("091100042705"))
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.gameId
        )
        writer.name(UnityPlayerActivity.adjustValue("0A151900070D143513091539181E04"))
        // The page type is written as its rawValue string directly through writer.value, not
        // through a scalar adapter, so writing does not mirror the ScalarReader path used when
        // reading.
        value.detailsPageType.rawValue.let { writer.value(it) }
        writer.name(UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705"))
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.unifiedEntityId
        )
        writer.name(UnityPlayerActivity.adjustValue("1A19190D0B"))
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.title
        )
        writer.name(UnityPlayerActivity.adjustValue("1A110A12"))
        TagAdapter.obj().nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.tags
        )
    }

    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("091100042705"),
        "detailsPageType",
        UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705"),
        UnityPlayerActivity.adjustValue("1A19190D0B"),
        "tags")
}
