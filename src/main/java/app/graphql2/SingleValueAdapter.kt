/*
 * Converts TextData2 to and from a JSON object with one required string field.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object SingleValueAdapter : Adapter<TextData2> {
   private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("0714")
   )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextData2 {
      var text: String? = null

      // Unlike the nullable adapters, this field is required. If it never appears, text stays null
      // and the !! in the else branch throws a NullPointerException.
      while(true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> return TextData2(text = text!!)
         }
      }
   }

   /**
    * Writes the value as non-null through StringAdapter, under the same field name that fromJson
    * reads.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextData2) {
      writer.name(UnityPlayerActivity.adjustValue("0714"))
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
   }
}
