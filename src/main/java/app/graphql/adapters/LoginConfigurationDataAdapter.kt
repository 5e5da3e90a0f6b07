/*
 * Maps LoginConfigurationData to and from JSON with two optional fields: a nested input object and
 * a list of country objects. fromJson fills each field by its index in fieldNames. toJson writes
 * both names, emitting JSON null for any null field.
 */
package app.graphql.adapters

import app.graphql.LoginFlowInput
import app.graphql.LoginConfigurationData
import app.graphql.PhoneCountry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/** Adapter for login configuration data */
object LoginConfigurationDataAdapter : Adapter<LoginConfigurationData> {
    /**
     * Index 0 is read into input and index 1 into countries, and the fromJson branches depend on
     * this order.
     */
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("00171D2D01060E0B31011E0B080914150406071F03"), "countries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginConfigurationData {
        var configData: LoginFlowInput? = null
        var countries: List<PhoneCountry>? = null
        loop@
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Here obj() is unbuffered, unlike the obj(true) calls elsewhere, so
                // LoginInputAdapter reads directly from the reader.
                0 -> configData = LoginInputAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The chain applies from the inside out: each array element is read as an object
                // by NullableStringPairWithObjectAdapter, list() reads the array, and nullable()
                // lets the whole array be null. An empty array gives an empty list.
                1 -> countries = NullableStringPairWithObjectAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Either field missing from the JSON stays null, and the constructor takes it with no
        // check.
        return LoginConfigurationData(
            input = configData,
            countries = countries,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginConfigurationData,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("00171D2D01060E0B31011E0B080914150406071F03"))
        LoginInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.input)
        writer.name(UnityPlayerActivity.adjustValue("0D1F180F1A130E0001"))
        NullableStringPairWithObjectAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.countries)
    }
}
