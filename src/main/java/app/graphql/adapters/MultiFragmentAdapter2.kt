package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object MultiFragmentAdapter2 : Adapter<app.graphql.PlayerBlockResult> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.graphql.PlayerBlockResult {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
        throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
      }
    // Each fragment re-reads the object when its type condition matches
    reader.rewind()
    val optionalStringField = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A330A143D0D0F18021730021F0E0A3D140406171D03"))
        .evaluate(customScalarAdapters.variables(), __typename)) 
        OptionalStringFieldAdapter.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val nullableToken = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A210B1C0B3102001E00002C1C0202052415171D1C"))
        .evaluate(customScalarAdapters.variables(), __typename)) 
        NullableTokenAdapter.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val nullableStringHolder = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A361B0001080D00130022021114041C230B0A1105351F130113"))
        .evaluate(customScalarAdapters.variables(), __typename)) 
        NullableStringHolderAdapter3.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val code = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A22021114041C350827172C1C02020504032B1D1A36021400052217000102"))
        .evaluate(customScalarAdapters.variables(), __typename)) 
        CodeAdapter.fromJson(reader, customScalarAdapters) else null
    return app.graphql.PlayerBlockResult(
      __typename = __typename,
      onNGPPlayerPrivacy_AddPlayerBlockSuccess = optionalStringField,
      onNGPPlayerPrivacy_SelfPlayerBlockError = nullableToken,
      onNGPPlayerPrivacy_DuplicatePlayerBlockError = nullableStringHolder,
      onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError = code,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.graphql.PlayerBlockResult,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onNGPPlayerPrivacy_AddPlayerBlockSuccess != null) {
      OptionalStringFieldAdapter.toJson(writer, customScalarAdapters,
          value.onNGPPlayerPrivacy_AddPlayerBlockSuccess)
    }
    if (value.onNGPPlayerPrivacy_SelfPlayerBlockError != null) {
      NullableTokenAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_SelfPlayerBlockError)
    }
    if (value.onNGPPlayerPrivacy_DuplicatePlayerBlockError != null) {
      NullableStringHolderAdapter3.toJson(writer, customScalarAdapters,
          value.onNGPPlayerPrivacy_DuplicatePlayerBlockError)
    }
    if (value.onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError != null) {
      CodeAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError)
    }
  }
}
