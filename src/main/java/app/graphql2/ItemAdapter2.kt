/*
 * Maps an ItemFragment2 to and from Apollo JSON. fromJson selects fields by their position in
 * FIELD_NAMES and decodes each with a String or nullable String adapter. The owner is the
 * exception: it is a nested object read through ContainerAdapter2. writeTo writes five named
 * fields in a fixed order, using the same adapters.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ItemAdapter2 : Adapter<ItemFragment2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemFragment2 {
        var _title: String? = null
        var _slug: String? = null
        var _owner: ArtworkHolder3? = null
        var _summary: String? = null
        var _status: String? = null
        while (true) {
            // The branch index is the matched entry's position in FIELD_NAMES, so entry 1 fills
            // _slug and entry 4 fills _status; reordering that list changes which variable each
            // field lands in.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
                // The owner is nested: obj() reads it as a JSON object, and nullable() lets a JSON
                // null pass through as a null owner.
                2 -> _owner = ContainerAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> _summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only title and slug are forced with !!, so those two must be present; owner, summary and
        // status default to null when missing.
        return ItemFragment2(
            title = _title!!,
            slug = _slug!!,
            owner = _owner,
            summary = _summary,
            status = _status
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemFragment2
    ) = writeTo(writer, customScalarAdapters, value)

    fun writeTo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemFragment2
    ) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.title
        )
        writer.name(UnityPlayerActivity.adjustValue("0714"))
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.slug
        )
        writer.name(UnityPlayerActivity.adjustValue("0C11030F0B13"))
        // The same obj().nullable() wrapping as on reading lets a null owner be written as JSON
        // null.
        ContainerAdapter2.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.owner
        )
        writer.name(UnityPlayerActivity.adjustValue("06150C0502080900"))
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.summary
        )
        writer.name(UnityPlayerActivity.adjustValue("1D050F290B0003091B0015"))
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.status
        )
    }

    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
        "id",
        UnityPlayerActivity.adjustValue("0C11030F0B13"),
        UnityPlayerActivity.adjustValue("06150C0502080900"),
        "subHeadline")
}
