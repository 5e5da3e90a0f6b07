/*
 * Maps a PlayerWrapper to and from a JSON object with one optional field, whose nested object
 * ItemWithDetailsAdapter parses. The nullable() wrapper accepts a JSON null for that field. toJson
 * goes through writeValue, which writes the name and then either the object or null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ItemHolderAdapter : Adapter<PlayerWrapper> {
    private val SELECT_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0B1E19081A18"))
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerWrapper {
      var playerData: PinotUIEntityWrapper? = null
      while(true) {
        when(reader.selectName(SELECT_NAMES)) {
          // A repeated name would overwrite playerData, so the last occurrence wins.
          0 -> playerData = ItemWithDetailsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no required check here, so a missing field and a null field both give a wrapper
      // whose data is null.
      return PlayerWrapper(
        data = playerData
      )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerWrapper) {
      writer.name(UnityPlayerActivity.adjustValue("0B1E19081A18"))
      ItemWithDetailsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.data)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerWrapper) {
      writeValue(writer, customScalarAdapters, value)
    }
  }
