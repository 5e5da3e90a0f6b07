/*
 * Maps MessageHolder to and from a JSON object with one required string field, stored as message.
 * fromJson reads that field and toJson writes it back under the same name.
 */
package app.graphql.adapters

import app.graphql.MessageHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** Adapter for MessageHolder with String */
object StringHolderAdapter2 : Adapter<MessageHolder> {
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("03151E120F0602"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageHolder {
        var text: String? = null
        loop@
        while (true) {
            when (reader.selectName(fieldNames)) {
                // If the name appears more than once, the last value read is the one kept.
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The message field is required: if it never appears, text stays null and text!! throws
        // NullPointerException.
        return MessageHolder(
            message = text!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageHolder,
    ) {
        // This writes the same adjustValue result listed in fieldNames, so fromJson can read the
        // output back.
        writer.name(UnityPlayerActivity.adjustValue("03151E120F0602"))
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
