/*
 * Reads and writes a HandleHolder as a JSON object with a single optional field, whose object
 * OptionalStringAdapter2 handles through obj() and nullable(). Parsing calls selectName until a
 * name outside the one-entry list turns up. writeValue then emits that same name and value, and
 * toJson relies on it.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ItemsHolderAdapter : Adapter<HandleHolder> {
    private val SELECT_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("061103050204"))
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleHolder {
      var handle: FullHandle2? = null
      while(true) {
        when(reader.selectName(SELECT_NAMES)) {
          0 -> handle = OptionalStringAdapter2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // handle stays null both when the field is missing and when it holds JSON null, and the
      // result cannot tell these two cases apart.
      return HandleHolder(
        handle = handle
      )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleHolder) {
      writer.name(UnityPlayerActivity.adjustValue("061103050204"))
      OptionalStringAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
          value.handle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleHolder) {
      writeValue(writer, customScalarAdapters, value)
    }
  }
