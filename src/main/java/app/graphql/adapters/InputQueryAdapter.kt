package app.graphql.adapters

import app.graphql.NgpPlayerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** The data adapter of NgpPlayerByHandle (InputQuery): `ngpPlayer`, read by ConditionalHolderAdapter. */
object InputQueryAdapter : Adapter<NgpPlayerData> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerData {
        var ngpPlayer: app.graphql.PlayerLookupResult2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ngpPlayer = ConditionalHolderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NgpPlayerData(ngpPlayer = ngpPlayer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayerData) {
        writer.name("ngpPlayer")
        ConditionalHolderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpPlayer)
    }
}
