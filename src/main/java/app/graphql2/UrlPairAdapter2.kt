/*
 * Maps a KeyUrlPair to and from a JSON object with two nullable string fields. The first field's
 * name comes from adjustValue and the second is "url". selectName returns 0 or 1 for these names
 * in whichever order they arrive. writeValue always writes both fields, first then second, with
 * null where a value is missing.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object UrlPairAdapter2 : Adapter<KeyUrlPair> {
    /**
     * The branches 0 and 1 in fromJson depend on the index order of this list, so reordering the
     * entries would swap key and url.
     */
    private val SELECT_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("051514"),"url")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyUrlPair {
      var key: String? = null
      var url: String? = null
      while(true) {
        when(reader.selectName(SELECT_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field may be absent, and an absent field leaves its value null without raising an
      // error.
      return KeyUrlPair(
        key = key,
        url = url
      )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyUrlPair) {
      writer.name(UnityPlayerActivity.adjustValue("051514"))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name(UnityPlayerActivity.adjustValue("1B0201"))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyUrlPair) {
      writeValue(writer, customScalarAdapters, value)
    }
  }
