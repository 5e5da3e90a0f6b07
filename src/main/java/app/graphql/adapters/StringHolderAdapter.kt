package app.graphql.adapters

import app.graphql.CreateAutoLoginTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The data adapter of createAutoLoginToken (RemoveBlockMutation). */
object StringHolderAdapter : Adapter<CreateAutoLoginTokenData> {
    private val RESPONSE_NAMES = listOf("createAutoLoginToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAutoLoginTokenData {
        var token: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateAutoLoginTokenData(createAutoLoginToken = token!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAutoLoginTokenData) {
        writer.name("createAutoLoginToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.createAutoLoginToken)
    }
}
