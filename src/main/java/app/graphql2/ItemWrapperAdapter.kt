/*
 * Converts between WrapperData and a JSON object that has one required nested-object field. The
 * nested object goes through TimestampedAdapter wrapped by obj(), which handles the object's
 * braces. fromJson reads fields while selectName keeps matching, and toJson writes the same name
 * followed by the nested object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ItemWrapperAdapter : Adapter<WrapperData> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0C1C020205"))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WrapperData {
        var content: StatusWithTime? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> content = TimestampedAdapter.obj()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // If the name never appears, content stays null and !! throws NullPointerException, so no
        // WrapperData is built.
        return WrapperData(
            content = content!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WrapperData
    ) {
        writer.name(UnityPlayerActivity.adjustValue("0C1C020205"))
        TimestampedAdapter.obj().toJson(writer, customScalarAdapters, value.content)
    }
}
