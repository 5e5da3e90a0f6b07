package app.graphql.adapters

import app.graphql.Token
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object StringValueAdapter6 : Adapter<Token> {
    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("181101140B"))
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Token {
        var token: String? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return Token(value = token)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Token) {
        writer.name(UnityPlayerActivity.adjustValue("181101140B"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }


    const val VERSION = 8
}
