/*
 * Decodes a result whose concrete shape is given by __typename into WebSocketAccessTokenResult,
 * which has one success fragment and one failure fragment. fromJson reads __typename in a first
 * pass. For each fragment it then rewinds to the start of the object and, if the type condition
 * holds, reads the object with NoncePairAdapter or EnumValueAdapter. A fragment whose condition
 * fails stays null. toJson writes __typename followed by the fields of whichever fragments are
 * non-null.
 */
package app.graphql.adapters

import app.graphql.WebSocketAccessTokenResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity.adjustValue

object SearchResultAdapter : Adapter<WebSocketAccessTokenResult> {
  private val NAMES: List<String> = listOf(adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebSocketAccessTokenResult {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing or null __typename throws IllegalStateException before any fragment is read,
        // since the conditions below need it.
        checkNotNull(__typename) { adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }

        // Each fragment is read again from the start of the object when its type condition matches.
        reader.rewind()
        // The condition is checked against __typename and the operation variables. When it holds,
        // NoncePairAdapter reads from the start of the object; otherwise success stays null.
        val success = if (possibleTypes(adjustValue("20373D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B211B130E041D12")).evaluate(customScalarAdapters.variables(), __typename)) NoncePairAdapter.fromJson(reader, customScalarAdapters) else null

        // This rewind is needed because a fragment adapter that ran above may have consumed the
        // object.
        reader.rewind()
        val failure = if (possibleTypes(adjustValue("20373D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B340F1901141C04")).evaluate(customScalarAdapters.variables(), __typename)) EnumValueAdapter.fromJson(reader, customScalarAdapters) else null

        return WebSocketAccessTokenResult(
          __typename = __typename,
          success = success,
          failure = failure
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebSocketAccessTokenResult) {
        writer.name(adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment adapters write into the current object without a name of their own, and a null
        // fragment adds nothing.
        value.success?.let { NoncePairAdapter.toJson(writer, customScalarAdapters, it) }
        value.failure?.let { EnumValueAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
