package app.graphql.adapters

import app.graphql.FullHandle
import app.graphql.HandleResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** NgpPublicUsers' `publicIdentity { __typename handle { fullHandle } }` (PageDetailSelections), read by IdentityWrapperAdapter. */
object HandleValueAdapter : Adapter<HandleResult> {
    private val RESPONSE_NAMES = listOf("__typename", "handle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleResult {
        var typename: String? = null
        var handle: FullHandle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> handle = OptionalStringHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return HandleResult(__typename = typename!!, handle = handle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("handle")
        OptionalStringHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
}
