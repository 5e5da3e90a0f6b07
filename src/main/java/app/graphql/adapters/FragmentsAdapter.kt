/*
 * Reads and writes a HandleSuggestions object whose content depends on its runtime GraphQL type.
 * fromJson first reads the type name, then rewinds the reader and lets each of three fragment
 * adapters read the same object, but only when that name matches the fragment's possible types.
 * Fragments that do not apply stay null. Neither method opens or closes a JSON object, so the
 * caller must do that around them.
 */
package app.graphql.adapters

import app.graphql.HandleSuggestions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object FragmentsAdapter : Adapter<HandleSuggestions> {
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  /**
   * selectName gives 0 when it reaches the one listed field, and any other result ends the loop,
   * so other fields are left for the fragment adapters.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleSuggestions {
    var __typename: String? = null
    loop@while (true) {
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response without the type name fails here with IllegalStateException, before any fragment
    // adapter runs.
    check(__typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString()
    }

    // Rewinding puts the reader back at the start of the object, so the fragment adapter also sees
    // fields that came before the type name; the reader must support rewind, as a buffered one
    // does.
    reader.rewind()
    // evaluate is true only when the type name is in the listed set; for example, a name outside
    // it leaves retryAfter null and RetryAfterAdapter is never called.
    val retryAfter = if(possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E00003123180609041411170A380C0F0A0D02")).evaluate(customScalarAdapters.variables(), __typename)) {
      RetryAfterAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val stringHolder = if(possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E000031380C0F0A0D023607091708121A08080B013E1F020D2B190F04071D0408052B13150A00")).evaluate(customScalarAdapters.variables(), __typename)) {
      StringHolderAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val imageInfo = if(possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E000031231806090414113A0F1E090D0B350F0A061A1C08052B13150A00")).evaluate(customScalarAdapters.variables(), __typename)) {
      ImageInfo.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // The three results fill the fields by position: retryAfter into suggestedHandle, stringHolder
    // into poolExhaustedError and imageInfo into throttledError.
    return HandleSuggestions(
      typename = __typename,
      suggestedHandle = retryAfter,
      poolExhaustedError = stringHolder,
      throttledError = imageInfo
    )
  }

  /**
   * The type name is always written first, and each non-null fragment then writes its own fields
   * into the same open object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleSuggestions) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.suggestedHandle != null) {
      RetryAfterAdapter.toJson(writer, customScalarAdapters, value.suggestedHandle)
    }
    if (value.poolExhaustedError != null) {
      StringHolderAdapter2.toJson(writer, customScalarAdapters, value.poolExhaustedError)
    }
    if (value.throttledError != null) {
      ImageInfo.toJson(writer, customScalarAdapters, value.throttledError)
    }
  }
}
