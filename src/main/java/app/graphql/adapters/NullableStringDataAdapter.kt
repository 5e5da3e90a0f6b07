/*
 * Maps a JSON object with one optional string field to app.graphql.TextDescription, and writes it
 * back under the same single name.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableStringDataAdapter : Adapter<app.graphql.TextDescription> {
        private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.TextDescription {
            var description: String? = null

            // Stops at the first selectName result other than 0, so if the name never appears,
            // description stays null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null, so an explicit null and an absent
                    // field both give null.
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return app.graphql.TextDescription(
                    description = description
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.TextDescription) {
            // The name is always written, with a JSON null value when description is null.
            writer.name(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"))
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
