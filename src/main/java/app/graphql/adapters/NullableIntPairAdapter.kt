/*
 * Reads and writes StringValidationRules, two optional integers and an optional string. Every
 * field is nullable, so both a JSON null and an absent key give null, and no input object makes
 * fromJson fail on a missing field. toJson always writes all three keys.
 */
package app.graphql.adapters

import app.graphql.StringValidationRules
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * NullableIntPairAdapter - Adapter for nullable integer pair data wrapper
 * 
 * This adapter handles data with two nullable integer fields and a nullable string field.
 */
object NullableIntPairAdapter : Adapter<StringValidationRules> {
    /**
     * Positions 0, 1 and 2 select the when branches in fromJson for minLength, maxLength and
     * validationPattern.
     */
    private val nameKeys = listOf(
        UnityPlayerActivity.adjustValue("0319032D0B0F00111A"),
        UnityPlayerActivity.adjustValue("0311152D0B0F00111A"),
        "validationPattern",
    )
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringValidationRules {
        var minLength: Int? = null
        var maxLength: Int? = null
        var validationPattern: String? = null
        while (true) {
            when (reader.selectName(nameKeys)) {
                // NullableIntAdapter returns null for a JSON null, and a key that never appears
                // leaves the initial null.
                0 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The explicit import makes this Apollo's NullableStringAdapter rather than the
                // object of the same name in this package.
                2 -> validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // There is no !! here, so an empty object such as {} gives all three fields null.
        return StringValidationRules(
            minLength = minLength,
            maxLength = maxLength,
            validationPattern = validationPattern

        )
    }

    /**
     * Each key is always written, and null values come out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringValidationRules) {
        writer.name(UnityPlayerActivity.adjustValue("0319032D0B0F00111A"))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
        writer.name(UnityPlayerActivity.adjustValue("0311152D0B0F00111A"))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
        writer.name(UnityPlayerActivity.adjustValue("181101080A00130C1D00200C151A04150B"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)
    }
}
