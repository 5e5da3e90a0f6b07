/*
 * Maps LanguageSetting to and from a JSON object whose single required string is stored as
 * preferredLanguageForGame. fromJson scans for that one name, and toJson writes it back.
 */
package app.graphql.adapters

import app.graphql.LanguageSetting
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** Adapter for LanguageSetting string value */
object StringValueAdapter4 : Adapter<LanguageSetting> {
    /**
     * This list holds one name, and index 0 is the only match fromJson handles.
     */
    private val fieldNames =
        listOf(UnityPlayerActivity.adjustValue("1E0208070B13150016221103061B0000003401022A000304"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanguageSetting {
        var fValue: String? = null
        loop@
        while (true) {
            when (reader.selectName(fieldNames)) {
                // If the name repeats, each occurrence overwrites fValue, so the last one wins.
                0 -> fValue = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // fValue!! throws NullPointerException when the field was missing, so an object without it
        // cannot produce a LanguageSetting.
        return LanguageSetting(
            preferredLanguageForGame = fValue!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LanguageSetting,
    ) {
        // This uses the same name as in fieldNames, which keeps the output readable by fromJson.
        writer.name(UnityPlayerActivity.adjustValue("1E0208070B13150016221103061B0000003401022A000304"))
        StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
    }
}
