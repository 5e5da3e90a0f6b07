/*
 * Reads and writes paging information held in SettingsData: two required booleans, hasNextPage and
 * hasPreviousPage, and two optional cursor strings. fromJson matches each incoming name against
 * FIELD_NAMES and decodes it with BooleanAdapter or NullableStringAdapter. writeTo writes the four
 * fields back in the same order with the same adapters.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PageInfoAdapter2 : Adapter<SettingsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsData {
        var _hasNextPage: Boolean? = null
        var _hasPreviousPage: Boolean? = null
        var _startCursor: String? = null
        var _endCursor: String? = null
        while (true) {
            // Each index is the position of the matched name in FIELD_NAMES, a list that mixes
            // names built by adjustValue with plain literals; any result outside 0 to 3 stops the
            // loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both booleans are forced with !!, so a page-info object missing either one throws a
        // NullPointerException. A missing start or end cursor is kept as null, and the writer then
        // emits it as JSON null.
        return SettingsData(
            hasNextPage = _hasNextPage!!,
            hasPreviousPage = _hasPreviousPage!!,
            startCursor = _startCursor,
            endCursor = _endCursor
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SettingsData
    ) = writeTo(writer, customScalarAdapters, value)

    fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SettingsData
    ) {
        writer.name(UnityPlayerActivity.adjustValue("06111E2F0B191335130915"))
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.hasNextPage
        )
        writer.name(UnityPlayerActivity.adjustValue("06111E311C04110C1D1B033D000904"))
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.hasPreviousPage
        )
        writer.name(UnityPlayerActivity.adjustValue("1D040C131A221217010102"))
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.startCursor
        )
        writer.name(UnityPlayerActivity.adjustValue("0B1E09221B13140A00"))
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.endCursor
        )
    }

    /**
     * The order of these entries sets the branch numbers 0 to 3 used in fromJson.
     */
    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("06111E2F0B191335130915"),
        "hasPreviousPage",
        UnityPlayerActivity.adjustValue("1D040C131A221217010102"),
        "endCursor")
}
