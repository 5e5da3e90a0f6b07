package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The PinotNavigateToAppStoreAction fragment (`__typename`, `packageName`, as ContainerEntitySelections selects it), read by ConditionalAdapter. */
object PackageInfoAdapter : Adapter<PackageSummary> {
    private val fieldNames = listOf("__typename", "packageName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageSummary {
        var typename: String? = null
        var packageName: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return PackageSummary(checkNotNull(typename) { "__typename was not found" }, packageName)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageSummary) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("packageName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    }
}
