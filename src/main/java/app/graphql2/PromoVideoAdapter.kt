/*
 * Converts ItemFields to and from JSON: a required integer index plus three optional nested
 * objects handled by WrapperAdapter, KeyValueAdapter and KeyValuePairAdapter. Each nested adapter
 * is wrapped with obj(), which opens and closes the inner JSON object around it. It is also
 * wrapped with nullable(), which maps JSON null to a Kotlin null and back.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object PromoVideoAdapter : Adapter<ItemFields> {
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemFields {
        var index: Int? = null
        var first: VideoHolder? = null
        var second: Endpoint? = null
        var third: UrlKeyPair? = null
        while (true) {
            // Indexes follow FIELD_NAMES; for example, the plain name promoVideo is index 1 and
            // fills first.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> first = WrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> second = KeyValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> third = KeyValuePairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ItemFields(
            index = index!!,
            first = first,
            second = second,
            third = third
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemFields
    ) {
        writer.name(UnityPlayerActivity.adjustValue("091100042705"))
        IntAdapter.toJson(writer, customScalarAdapters, value.index)
        writer.name(UnityPlayerActivity.adjustValue("1E02020C01370E011701"))
        // Writes null when first is null, so every name is emitted whatever the values.
        WrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.first)
        writer.name(UnityPlayerActivity.adjustValue("06151F0E270C0602172F031E041A"))
        KeyValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.second)
        writer.name(UnityPlayerActivity.adjustValue("021103051D0206151726151F0E270C0602172F031E041A"))
        KeyValuePairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.third)
    }

    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("091100042705"), "promoVideo", UnityPlayerActivity.adjustValue("06151F0E270C0602172F031E041A"), "landscapeHeroImageAsset")
}
