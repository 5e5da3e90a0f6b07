/*
 * Maps a JSON object with one field to FragmentHolder. The nested value is passed to
 * TitleSubtitleAdapter through Apollo's obj and nullable wrappers.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ObjectValueWrapperAdapter : Adapter<FragmentHolder> {
   private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("1D050F260F0C02")
   )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentHolder {
      // This local, named TitleSubtitle, holds a LinkPreview. It stays null if the field is
      // missing or null, so FragmentHolder.fragment can be null.
      var TitleSubtitle: LinkPreview? = null

      while(true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> TitleSubtitle = TitleSubtitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> return FragmentHolder(fragment = TitleSubtitle)
         }
      }
   }

   /**
    * Writes the same single field name that fromJson reads, then the nested object or null.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentHolder) {
      writer.name(UnityPlayerActivity.adjustValue("1D050F260F0C02"))
      TitleSubtitleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.fragment)
   }
}
