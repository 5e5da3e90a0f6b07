/*
 * Parses a SearchItem from one JSON object in two passes. The first pass reads only the type name
 * field; the reader is then rewound, and ProviderInfoAdapter parses the fragment fields from that
 * same object. Writing follows the same order: it emits the type name and then calls
 * ProviderInfoAdapter.writeValue for the fragment fields.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ProviderAdapter : Adapter<SearchItem> {
    private val SELECT_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchItem {
      var `__typename`: String? = null
      while(true) {
        when(reader.selectName(SELECT_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is required. If it is absent, check throws IllegalStateException with a
      // message from adjustValue, before any fragment parsing starts.
      check(`__typename` != null) {
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
      }
      // Read the fragment fields again from the start of the same object
      reader.rewind()
      val node = ProviderInfoAdapter.fromJson(reader, customScalarAdapters)
      // The resulting item holds both the scanned type name and the fragment object that was built
      // from the rewound reader.
      return SearchItem(
        `__typename` = `__typename`,
        movieOrShowEntity = node
      )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchItem) {
      writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      // The type name must be written before the fragment's fields, because this is the order the
      // reading side expects.
      ProviderInfoAdapter.writeValue(writer, customScalarAdapters,value.movieOrShowEntity)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchItem) {
      writeValue(writer, customScalarAdapters, value)
    }
  }
