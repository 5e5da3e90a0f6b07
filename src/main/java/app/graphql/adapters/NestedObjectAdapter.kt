/*
 * Wraps a single optional checkAccess object into CheckAccessData and back.
 * StringWithTwoOptionalFieldsAdapter handles the nested value behind two wrappers: obj(true)
 * buffers the object so the inner adapter can rewind over it, and nullable() maps JSON null to
 * null.
 */
package app.graphql.adapters

import app.graphql.CheckAccessData
import app.graphql.NGPAccessResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/**
 * ApolloResponseAdapters for  nested object mapping.
 */
public object NestedObjectAdapter : Adapter<CheckAccessData> {
    private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D220604040E330D1308121D"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckAccessData {
        var checkAccess: NGPAccessResult? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // toJson uses the same adapter chain, so both directions treat the nested object
                // alike.
                0 -> checkAccess =
                    StringWithTwoOptionalFieldsAdapter.obj(
                        true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the required fields in other adapters, a missing checkAccess field is not an
        // error here; the result simply holds null.
        return CheckAccessData(checkAccess = checkAccess)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CheckAccessData,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("00171D220604040E330D1308121D"))
        StringWithTwoOptionalFieldsAdapter.obj(
            true).nullable().toJson(writer, customScalarAdapters,
            value.checkAccess)
    }

    public const val VERSION: Int = 8
}
