/*
 * Converts a CompositeData object to and from GraphQL JSON with three nullable fields, and hands
 * each field to its own nested object adapter. fromJson fills local variables as keys arrive, in
 * any order, and builds the result once the reader reports no further matching key, so any key
 * that never appears stays null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ContextualArtworkAdapter3 : Adapter<app.graphql2.CompositeData> {
    private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1B1E0407070403201C1A191918"), UnityPlayerActivity.adjustValue("011E3D130B1214"), "contextualArtwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql2.CompositeData {

      var primary: app.graphql2.ActionData? = null

      var secondary: app.graphql2.TypedActionData? = null

      var tertiary: app.graphql2.IconWrapper? = null

      while (true) {

        // selectName gives the position of the current key in RESPONSE_NAMES; any other result is
        // taken as the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // The first two fields use obj(true), the buffered form of the object adapter, while
            // the third uses the default obj().
            primary = ActionUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)}
          1 -> {
            secondary = TypedNodeAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)}
          2 -> {
            tertiary = ArtworkMetadataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)}
          else -> return app.graphql2.CompositeData(primary, secondary, tertiary)}}}

    /**
     * Writes the three fields in a fixed order, and the nullable wrappers emit a JSON null for any
     * field that is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql2.CompositeData) {
      writer.name(UnityPlayerActivity.adjustValue("1B1E0407070403201C1A191918"))
      ActionUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primary)
      writer.name(UnityPlayerActivity.adjustValue("011E3D130B1214"))
      TypedNodeAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.secondary)
      writer.name(UnityPlayerActivity.adjustValue("0D1F03150B1913101302311F15190E150E"))
      ArtworkMetadataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tertiary)}
    const val SIZE_HINT: Int = 8}
