/*
 * Turns a union-typed JSON object into a RemoveFriendResult and back. fromJson first scans the
 * object for the type-name key alone, then rewinds and hands the same object to each of three
 * fragment adapters whose type condition matches that name. The result therefore carries the type
 * name plus zero or more filled fragments. toJson writes the type name, then lets each non-null
 * fragment adapter write its fields into the same object.
 */
package app.graphql.adapters

import app.graphql.DescriptionField
import app.graphql.DescriptionWrapper
import app.graphql.NullableText
import app.graphql.RemoveFriendResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

/**
 * No beginObject or endObject is called here, so the caller must already be positioned inside the
 * object when reading or writing.
 */
public object MultiFieldUnionAdapter : Adapter<RemoveFriendResult> {
  /**
   * Holds one name, so selectName can only yield 0 for it; toJson writes its key from the same
   * adjustValue argument.
   */
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendResult {
    var __typename: String? = null
    var removeFriendSuccess: NullableText? = null
    var friendshipNotFoundError: DescriptionField? = null
    var removeFriendError: DescriptionWrapper? = null
    // Reads until selectName returns anything but 0; the other fields are read later by the
    // fragment adapters, after the rewinds below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name no fragment can be chosen, so a missing key stops parsing with
    // IllegalStateException.
    val typename: String = __typename
        ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())

    // Each rewind returns the reader to the start of this object; without it the next adapter
    // would begin wherever the previous read stopped.
    reader.rewind()
    // The three checks are independent, not an else chain: if the type name matches only the
    // second list, only friendshipNotFoundError is set and the other two stay null.
    if (
        possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411313302081D18152B1307040901211B130E041D12")).evaluate(
        customScalarAdapters.variables(), typename)) {
      removeFriendSuccess = NullableTextAdapter2.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    if (
        possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113127150C1700141E090711290A06281F180F0A2415171D1C")).evaluate(
        customScalarAdapters.variables(), typename)) {
      friendshipNotFoundError = SingleStringValueAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    if (
        possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411313302081D18152B1307040901371C020213")).evaluate(
        customScalarAdapters.variables(), typename)) {
      removeFriendError = OptionalTextAdapter.fromJson(reader, customScalarAdapters)
    }

    return RemoveFriendResult(
      __typename = typename,
      onNGPFriendship_RemoveFriendSuccess = removeFriendSuccess,
      onNGPFriendship_FriendshipNotFoundError = friendshipNotFoundError,
      onNGPFriendship_RemoveFriendError = removeFriendError
    )
  }

    override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveFriendResult
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null fragments are skipped, so only the fragments that were filled in on reading are written
    // back.
    if (value.onNGPFriendship_RemoveFriendSuccess != null) {
      NullableTextAdapter2.toJson(writer, customScalarAdapters, value.onNGPFriendship_RemoveFriendSuccess)
    }
    if (value.onNGPFriendship_FriendshipNotFoundError != null) {
      SingleStringValueAdapter.toJson(writer, customScalarAdapters,
          value.onNGPFriendship_FriendshipNotFoundError)
    }
    if (value.onNGPFriendship_RemoveFriendError != null) {
      OptionalTextAdapter.toJson(writer, customScalarAdapters, value.onNGPFriendship_RemoveFriendError)
    }
  }
}
