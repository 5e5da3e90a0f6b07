/*
 * Converts ErrorMessage to and from a JSON object with one required string field. fromJson reads
 * the field with StringAdapter, and toJson writes the name followed by the string. The caller
 * opens and closes the surrounding object.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql.ErrorMessage

// Wrapper adapter for string fields
object StringWrapperAdapter : Adapter<ErrorMessage> {
    private val FIELDS = listOf(UnityPlayerActivity.adjustValue("03151E120F0602"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorMessage {
        var message: String? = null
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key is missing, message stays null and !! throws NullPointerException, so this
        // field must be present in every parsed object.
        return ErrorMessage(message = message!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorMessage) {
        writer.name(UnityPlayerActivity.adjustValue("03151E120F0602"))
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
