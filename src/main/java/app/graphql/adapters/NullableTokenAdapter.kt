/*
 * Converts a FragmentC holding one nullable string, token, which is read and written through
 * NullableStringAdapter.
 */
package app.graphql.adapters

import app.graphql.FragmentC
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableTokenAdapter : Adapter<FragmentC> {
    private val KEYS = listOf(
        UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

    const val DEFAULT_SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FragmentC {
        var token: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // A JSON null and a key that never arrives both leave token null, so nothing here
                // throws when the value is absent.
                0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FragmentC(
            token = token
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FragmentC
    ) {
        writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
        // A null token is still written as its name followed by JSON null, so the key is always
        // present in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
