/*
 * Decodes a LogoutResult by reading its type name, then testing it against two type sets,
 * rewinding before each, and parsing each matching inline fragment with MessagePairAdapter or
 * ReasonAdapter. A name in neither set leaves both fragments null. The encoder writes the type
 * name and then the fields of every fragment that is present, all into the object the caller
 * opens.
 */
package app.graphql.adapters

import app.graphql.LogoutResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object StringWithOptionalsAdapter : Adapter<LogoutResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutResult {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename = typename

    // Without a type name no fragment can be picked, so decoding stops with IllegalStateException.
    check(__typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }

    // Each inline fragment re-reads the same object from the start.
    reader.rewind()

    // For example, if __typename is in this first set only, onNGPLogoutSuccess is filled and
    // onNGPLogoutFailure is null.
    val onNGPLogoutSuccess = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D01060810063D050E020B1214")).evaluate(customScalarAdapters.variables(), __typename)) {
      MessagePairAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Resets the reader so that ReasonAdapter also starts at the first field, whatever
    // MessagePairAdapter consumed.
    reader.rewind()

    val onNGPLogoutFailure = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D01060810062811040D1B1302")).evaluate(customScalarAdapters.variables(), __typename)) {
      ReasonAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return LogoutResult(
        __typename = __typename,
        onNGPLogoutSuccess = onNGPLogoutSuccess,
        onNGPLogoutFailure = onNGPLogoutFailure
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LogoutResult) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onNGPLogoutSuccess != null) {
      MessagePairAdapter.toJson(writer, customScalarAdapters, value.onNGPLogoutSuccess)
    }

    if (value.onNGPLogoutFailure != null) {
      ReasonAdapter.toJson(writer, customScalarAdapters, value.onNGPLogoutFailure)
    }
  }

  private val fieldNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
}
