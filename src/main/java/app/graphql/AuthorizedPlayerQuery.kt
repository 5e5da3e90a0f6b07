package app.graphql

import app.graphql.adapters.GlobalAssetsAdapter
import app.graphql.adapters.RecordBaseAdapter
import app.graphql.selections2.BrowsePageSelections
import app.graphql.types.ObjectTypeHolderJ
import app.graphql.types.OptionalInputQuintuple
import app.graphql.types.QueryVariable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The games home page (PinotGamesSdkHomePage) of the discovery menu, as RecordBaseAdapter writes its variables:
 * the page options ([vendInput]: the menu's path), the rows' cursor ([authorizationCode]) and the artwork parameters
 * of the box art and app icons; GlobalAssetsAdapter reads its data (HomePageData: the page and the games logo).
 */
class AuthorizedPlayerQuery(
  val vendInput: QueryVariable,
  val authorizationCode: String?,
  val primaryPlayerFilter: OptionalInputQuintuple,
  val secondaryPlayerFilter: OptionalInputQuintuple,
) : Query<HomePageData> {
  // Guess: the persisted query's hash was lost in the rewrite (the stand-in answers by name).
  override fun id(): String = OPERATION_NAME

  override fun document(): String = throw IllegalStateException("The query's document was lost; it is sent as a persisted query")

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<HomePageData> = GlobalAssetsAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectTypeHolderJ.objectType)
      .selections(BrowsePageSelections.selections)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RecordBaseAdapter.writeFields(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_NAME: String = "PinotGamesSdkHomePage"
  }
}
