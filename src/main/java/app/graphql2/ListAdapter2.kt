/*
 * Converts a holder of one optional handle configuration between JSON and HandleConfigHolder, and
 * hands the nested object to ItemAdapter4 in both directions.
 */
package app.graphql2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ListAdapter2: Adapter<HandleConfigHolder> {

    /**
     * Only one key is listed, so index 0 in fromJson is the only match that reads a value.
     */
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("061103050204240A1C08190A141C00130C1D00"))
    val typeVersion = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleConfigHolder {
        // Stays null when the key is absent, so a missing field and a JSON null give the same
        // holder.
        var handleConfiguration: VariantItem? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // The nullable wrapper turns a JSON null into null before ItemAdapter4 is reached.
                0 -> handleConfiguration = ItemAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return HandleConfigHolder(handleConfiguration)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleConfigHolder) {
        writer.name(UnityPlayerActivity.adjustValue("061103050204240A1C08190A141C00130C1D00"))
        ItemAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.handleConfiguration)
    }
}
