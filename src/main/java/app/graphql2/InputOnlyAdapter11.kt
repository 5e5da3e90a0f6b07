/*
 * Apollo adapter for RuntimeInfo, whose one optional integer field is runtimeSec. fromJson reads
 * that field through NullableIntAdapter. toJson hands off to writeValue, which writes the name and
 * value but leaves opening and closing the object to the caller.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object InputOnlyAdapter11 : Adapter<RuntimeInfo> {
  const val SIZE: Int = 8
  private val names = listOf(UnityPlayerActivity.adjustValue("1C050315070C0236170D"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RuntimeInfo {
    // Both a JSON null and a missing field leave runtimeSec null, so nothing here throws when the
    // value is absent.
    var runtimeSec: Int?  = null
    while(true) {
      when (reader.selectName(names)) {
        0 -> runtimeSec = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The object ends without error whether or not the field appeared, since the constructor
    // accepts null.
    return RuntimeInfo(runtimeSec)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RuntimeInfo) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RuntimeInfo) {
    writer.name(UnityPlayerActivity.adjustValue("1C050315070C0236170D"))
    // A null runtimeSec is written as an explicit JSON null rather than being left out.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.runtimeSec)
  }
}
