/*
 * Reads and writes a single-field object that holds a required preferred-language string, with one
 * entry in each direction.
 */
package app.graphql.adapters

// The data class this copy names stands under another name (same fields): it reads that one.
import app.graphql.PreferredLanguage as NameData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NameAdapter : Adapter<NameData> {
  private val selectionNames = listOf(UnityPlayerActivity.adjustValue("1E0208070B13150016221103061B0000003401022A000304"))
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameData {
    var _name: String?=null
    // selectName passes over unknown fields, and the loop ends at the first result other than 0.
    while (true) {
      when (jsonReader.selectName(selectionNames)) {
        0 -> _name = StringAdapter
                .fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if it never appeared, !! throws a NullPointerException instead of
    // building a partial object.
    return NameData(
        preferredLanguageForGame = _name!!
    )
  }

  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameData) {
    jsonWriter.name(UnityPlayerActivity.adjustValue("1E0208070B13150016221103061B0000003401022A000304"))
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.preferredLanguageForGame)
  }
}
