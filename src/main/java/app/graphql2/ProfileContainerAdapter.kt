/*
 * Reads and writes HandleWrapper, whose only field holds a FullHandle from the app.graphql
 * package, by delegating to ProfileNodeAdapter wrapped in obj() and nullable(). fromJson leaves
 * handle null when the name is absent. toJson always writes the name, even when the value is null.
 */
package app.graphql2

import app.graphql.FullHandle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ProfileContainerAdapter : Adapter<HandleWrapper> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("061103050204"))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HandleWrapper {
        var handle: FullHandle? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A second occurrence of the name replaces the first value. Any other index,
                // including the end of the object's names, exits the loop.
                0 -> handle = ProfileNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return HandleWrapper(
            handle = handle
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HandleWrapper
    ) {
        writer.name(UnityPlayerActivity.adjustValue("061103050204"))
        ProfileNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
}
