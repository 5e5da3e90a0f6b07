/*
 * Maps ImageHolder to a JSON object whose one field is an optional nested object, which
 * NameAdapter reads and writes as a VideoUrl. obj() makes NameAdapter handle the nested object's
 * begin and end, and nullable() lets JSON null pass through as null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

// Wrapper adapter for an object wrapper with a single nullable object field
object ObjectWrapperAdapter : Adapter<ImageHolder> {
    private val FIELDS = listOf(UnityPlayerActivity.adjustValue("071D0C060B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageHolder {
        var image: VideoUrl? = null
        while (true) {
            when (reader.selectName(FIELDS)) {
                // A missing key leaves image null; the result is never rejected.
                0 -> image = NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ImageHolder(image = image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageHolder) {
        writer.name(UnityPlayerActivity.adjustValue("071D0C060B"))
        // The key is always written, with a JSON null when image is absent.
        NameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
}
