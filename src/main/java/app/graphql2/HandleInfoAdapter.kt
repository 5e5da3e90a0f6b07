/*
 * Converts HandleRules to and from JSON, mapping four named fields to two optional lengths, an
 * optional pattern and a required flag. fromJson collects values by name in whatever order they
 * arrive and builds the object at the end. toJson writes all four names in a fixed order, nulls
 * included.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object HandleInfoAdapter : Adapter<HandleRules> {
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleRules {
        var handleMinLength: Int? = null
        var handleMaxLength: Int? = null
        var handlePattern: String? = null
        var handleRequired: Boolean? = null
        // Each selectName index matches a FIELD_NAMES position, and any other result ends the
        // loop, so fields may arrive in any order.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> handleMinLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> handleMaxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> handlePattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Uses the non-null BooleanAdapter, so a JSON null here fails while parsing rather
                // than at construction.
                3 -> handleRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return HandleRules(
            handleMinLength = handleMinLength,
            handleMaxLength = handleMaxLength,
            handlePattern = handlePattern,
            handleRequired = handleRequired!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HandleRules
    ) {
        writer.name(UnityPlayerActivity.adjustValue("0611030502042A0C1C221503061A09"))
        // The nullable adapters write JSON null for absent values instead of skipping the name.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMinLength)
        writer.name(UnityPlayerActivity.adjustValue("0611030502042A040A221503061A09"))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.handleMaxLength)
        writer.name(UnityPlayerActivity.adjustValue("0611030502043704061A151F0F"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.handlePattern)
        writer.name(UnityPlayerActivity.adjustValue("0703250000050B00200B0118081C0403"))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.handleRequired)
    }

    /**
     * Positions 0 to 3 drive the when branches in fromJson, so reordering this list assigns values
     * to the wrong fields.
     */
    private val FIELD_NAMES = listOf(
        UnityPlayerActivity.adjustValue("0611030502042A0C1C221503061A09"),
        "handleMaxLength",
        UnityPlayerActivity.adjustValue("0611030502043704061A151F0F"),
        "isHandleRequired"
    )
}
