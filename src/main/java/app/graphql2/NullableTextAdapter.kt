/*
 * Converts a FailureReason to and from a JSON object with one nullable string field, through
 * Apollo's NullableStringAdapter. fromJson stops at the first name that is not in its list. toJson
 * delegates to writeValue, which writes the field name and then the string or null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableTextAdapter : Adapter<FailureReason> {
    private val SELECT_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1C150C12010F"))
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FailureReason {
      var text: String? = null
      while(true) {
        when(reader.selectName(SELECT_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing here checks the field, so a missing field and an explicit JSON null both give
      // reason = null.
      return FailureReason(
        reason = text
      )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FailureReason) {
      writer.name(UnityPlayerActivity.adjustValue("1C150C12010F"))
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FailureReason) {
      writeValue(writer, customScalarAdapters, value)
    }
  }
