/*
 * Converts a phone-country record between JSON and PhoneCountry. fromJson walks the keys of an
 * object the caller has already opened and collects three values: a nullable prefix string, a
 * required code string, and an optional nested name object. toJson writes the same three keys in a
 * fixed order. The nested name goes through NicknameAdapter wrapped by obj() and nullable(), which
 * handle the inner object's braces and a JSON null.
 */
package app.graphql.adapters

import app.graphql.PhoneCountry
import app.graphql.ValueWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object NullableStringPairWithObjectAdapter : Adapter<PhoneCountry> {
    /**
     * The index in this list is what selectName returns, so the order must match the when branches
     * in fromJson: 0 is the prefix, 1 is the code and 2 is the name.
     */
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("1E18020F0B220801173E0208070719"), UnityPlayerActivity.adjustValue("0D1F0904"), "name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PhoneCountry {
        var phoneCodePrefix: String? = null
        var code: String? = null
        var name: ValueWrapper? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> phoneCodePrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = NicknameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // code!! throws a NullPointerException when the code key never appeared, while the prefix
        // and name may stay null.
        return PhoneCountry(
            phoneCodePrefix = phoneCodePrefix,
            code = code!!,
            name = name
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PhoneCountry,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("1E18020F0B220801173E0208070719"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneCodePrefix)
        writer.name(UnityPlayerActivity.adjustValue("0D1F0904"))
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name(UnityPlayerActivity.adjustValue("00110004"))
        NicknameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.name)
    }
}
