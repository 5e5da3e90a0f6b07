/*
 * Maps a one-field JSON object onto VerticalArtworkHolder and hands the nested value to
 * ContentItemAdapter, wrapped by obj(true) and nullable(). Reading and writing go through the same
 * wrapped adapter. A missing field and a JSON null both leave verticalArtwork null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ContainerDataAdapter : Adapter<VerticalArtworkHolder> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("18151F1507020609331C041A0E1C0A"))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VerticalArtworkHolder {
        var artwork: BasicImageHolder? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj wraps ContentItemAdapter so that the braces of the nested object are handled
                // around it. If the name repeats, the later value overwrites the earlier one, and
                // the loop ends on any index other than 0.
                0 -> artwork = ContentItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return VerticalArtworkHolder(
            verticalArtwork = artwork
        )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerticalArtworkHolder
    ) {
        writer.name(UnityPlayerActivity.adjustValue("18151F1507020609331C041A0E1C0A"))
        ContentItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.verticalArtwork)
    }
}
