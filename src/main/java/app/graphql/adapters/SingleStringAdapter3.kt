/*
 * Wraps a single required string, createSSOToken, in a CreateTokenData when reading a JSON object,
 * and writes it back as one field. fromJson loops over matching names until none is left, then
 * insists the field was present.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql.CreateTokenData

object SingleStringAdapter3 : Adapter<CreateTokenData> {
    private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0D0208001A0434363D3A1F060400"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTokenData {
        var createSSOToken: kotlin.String? = null
        while (true) {
            // Index 0 is the only match; a repeated field keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createSSOToken = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field was absent, createSSOToken!! throws a NullPointerException, so an object
        // with no matching field never produces a value.
        return CreateTokenData(
                createSSOToken = createSSOToken!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTokenData) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Emits one pair into an object the caller has already opened.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTokenData) {
        writer.name(UnityPlayerActivity.adjustValue("0D0208001A0434363D3A1F060400"))
        StringAdapter.toJson(writer, customScalarAdapters, value.createSSOToken)
    }

    const val VERSION = 8
}
