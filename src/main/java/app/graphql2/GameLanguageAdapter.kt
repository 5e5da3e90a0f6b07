/*
 * Converts LanguageSettings to and from a JSON object with two string fields, each read and
 * written by StringAdapter. fromJson accepts the fields in any order, and toJson writes them in a
 * fixed order.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object GameLanguageAdapter : Adapter<LanguageSettings> {
  /**
   * Position matters: in fromJson, index 0 fills preferredLanguage and index 1 fills
   * defaultLanguage.
   */
  private val responseNames = listOf(UnityPlayerActivity.adjustValue("1E0208070B13150016221103061B0000003401022A000304"), "defaultLanguageForGame")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanguageSettings {
    var preferredLanguage: String? = null
    var defaultLanguage: String? = null
    // The loop stops once selectName returns anything other than 0 or 1.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> preferredLanguage = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> defaultLanguage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both !! checks throw NullPointerException if either field was missing from the object.
    return LanguageSettings(
        preferredLanguage = preferredLanguage!!,
        defaultLanguage = defaultLanguage!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LanguageSettings) {
    writer.name(UnityPlayerActivity.adjustValue("1E0208070B13150016221103061B0000003401022A000304"))
    StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguage)
    writer.name(UnityPlayerActivity.adjustValue("0A150B001B0D132913001718000904210A0029110004"))
    StringAdapter.toJson(writer, customScalarAdapters, value.defaultLanguage)
  }
}
