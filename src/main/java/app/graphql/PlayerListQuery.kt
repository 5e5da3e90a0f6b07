package app.graphql

import app.graphql.adapters.ItemHolderAdapter
import app.graphql.adapters2.ObjectOptionalFieldsAdapter
import app.graphql.types.ObjectTypeHolderJ
import app.graphql.types.OptionalInputQuintuple
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * A carousel section by its cursor (DiscoverySectionFetcher): `pinotSectionByCursor(sectionCursor)` with the
 * PinotCarouselSection fragment (selections2.UnionSelections, selections.PageSelections), its entities after
 * [entityCursor], at most [firstEntities]. The operation class was lost with its name and persisted-query id: the
 * name is taken from its root field, and stands in for the id. Its variables are the selection sets' ones
 * (sectionCursor, entityCursor, first_entities) and the artwork parameters of the games' icons and banners, as
 * PinotGamesSdkMenuPage's (CacheStore).
 */
class PlayerListQuery(
    val sectionCursor: String,
    val entityCursor: String?,
    val firstEntities: Int,
    val imageParamsForGamesIcon: OptionalInputQuintuple,
    val imageParamsForBanner: OptionalInputQuintuple,
) : Query<SectionData> {
    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun adapter(): Adapter<SectionData> = ItemHolderAdapter.obj()

    // UnionSelections waits on the section's fragment selections (PageSelections), which stand nowhere; a persisted
    // query sends none.
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectTypeHolderJ.objectType).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("sectionCursor")
        StringAdapter.toJson(writer, customScalarAdapters, sectionCursor)
        writer.name("entityCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, entityCursor)
        writer.name("first_entities")
        IntAdapter.toJson(writer, customScalarAdapters, firstEntities)
        writer.name("imageParamsForGamesIcon")
        ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, imageParamsForGamesIcon)
        writer.name("imageParamsForBanner")
        ObjectOptionalFieldsAdapter.obj().toJson(writer, customScalarAdapters, imageParamsForBanner)
    }

    companion object {
        const val OPERATION_NAME: String = "PinotSectionByCursor"
    }
}
