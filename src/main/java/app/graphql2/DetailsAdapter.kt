/*
 * Converts between ItemFragmentData and the fields of a JSON object. fromJson walks the names with
 * selectName and puts each value into a local chosen by its position in RESPONSE_NAMES. It stops
 * on any index outside 0..6, after which the constructor call enforces the required fields. toJson
 * emits seven name/value pairs in a fixed order, using the same scalar adapter per property as
 * fromJson, and writes no object braces itself, so the caller must open and close the object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object DetailsAdapter : Adapter<ItemFragmentData> {

    /**
     * List order is the contract with fromJson: index 0 is key, 1 label, 2 payload, 3 summary, 4
     * extra, 5 extraValue and 6 count. Inserting or reordering an entry shifts every later branch.
     */
    private val RESPONSE_NAMES = listOf(
        UnityPlayerActivity.adjustValue("1A19190D0B"),
        "lockedDescription",
        UnityPlayerActivity.adjustValue("021F0E0A0B052E061D00251F0D"),
        "unlockedDescription",
        UnityPlayerActivity.adjustValue("1B1E010E0D0A02013B0D1F03341C0D"),
        "createdAt",
        UnityPlayerActivity.adjustValue("021F0E0A0B05340A001A3F1F050B13")
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ItemFragmentData {
        var key: String? = null
        var label: String? = null
        var payload: Any? = null
        var summary: String? = null
        var extra: Any? = null
        var extraValue: Any? = null
        var count: Int? = null
        // Runs until selectName returns an index that no branch matches. When a name appears
        // twice, the later value replaces the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> payload = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> extra = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> extraValue = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // key, label and summary come from the non-null StringAdapter, so they are null only when
        // their names never appeared, and !! then throws NullPointerException. payload, extra,
        // extraValue and count stay null when absent.
        return ItemFragmentData(
            key = key!!,
            label = label!!,
            payload = payload,
            summary = summary!!,
            extra = extra,
            extraValue = extraValue,
            count = count
        )
    }


    /**
     * Each property is written with the same adapter that fromJson uses for it. The Any-typed and
     * Int properties go through nullable adapters, so a null property is written as JSON null
     * rather than skipped.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemFragmentData
    ) {
        writer.name(UnityPlayerActivity.adjustValue("1A19190D0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name(UnityPlayerActivity.adjustValue("021F0E0A0B052300010D0204111A08080B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name(UnityPlayerActivity.adjustValue("021F0E0A0B052E061D00251F0D"))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payload)
        writer.name(UnityPlayerActivity.adjustValue("1B1E010E0D0A0201360B030E130711130C1D00"))
        StringAdapter.toJson(writer, customScalarAdapters, value.summary)
        writer.name(UnityPlayerActivity.adjustValue("1B1E010E0D0A02013B0D1F03341C0D"))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.extra)
        writer.name(UnityPlayerActivity.adjustValue("0D0208001A04032406"))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.extraValue)
        writer.name(UnityPlayerActivity.adjustValue("021F0E0A0B05340A001A3F1F050B13"))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
}
