/*
 * Parses the result of sending an invitation, which the type name splits into one success shape
 * and three error shapes. fromJson reads the type name. For each of the four shapes it rewinds the
 * reader and tests the name against that shape's possible-type set, then either parses with the
 * matching adapter or leaves the field null. toJson writes the type name and then only the
 * non-null shapes, each into the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity
import app.graphql.SendInvitationResult

object MultiTypeAdapter : Adapter<SendInvitationResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendInvitationResult {
    var typename: String? = null

    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name no shape can be chosen, so parsing stops here with
    // IllegalStateException.
    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // The four checks are independent: each starts from a rewound reader, and a type name that
    // lies in more than one set fills more than one field. For example, a name found only in the
    // second set yields a result with just duplicateInvitationError set and the other three fields
    // null.
    reader.rewind()
    val sendInvitationSuccess = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113132020B16271E1B081A00130C1D002318020D041416")).evaluate(customScalarAdapters.variables(), typename)) {
      NullableValueAdapter4.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val duplicateInvitationError = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411312512151E07130C150B2809131B1A111908010F2217000102")).evaluate(customScalarAdapters.variables(), typename)) {
      NullableNameAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val friendshipAlreadyExistsError = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113127150C1700141E0907112609000B1109182B190E16061D351F130113")).evaluate(customScalarAdapters.variables(), typename)) {
      NullableValueAdapter3.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val sendInvitationError = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113132020B16271E1B081A00130C1D00351F130113")).evaluate(customScalarAdapters.variables(), typename)) {
      NullableTextAdapter5.fromJson(reader, customScalarAdapters)
    } else null

    return SendInvitationResult(
      __typename = typename,
      sendInvitationSuccess = sendInvitationSuccess,
      duplicateInvitationError = duplicateInvitationError,
      friendshipAlreadyExistsError = friendshipAlreadyExistsError,
      sendInvitationError = sendInvitationError
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendInvitationResult,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null shapes write nothing. For a type name outside all four sets, the object therefore holds
    // only the type-name key.
    if (value.sendInvitationSuccess != null) {
      NullableValueAdapter4.toJson(writer, customScalarAdapters, value.sendInvitationSuccess)
    }
    if (value.duplicateInvitationError != null) {
      NullableNameAdapter.toJson(writer, customScalarAdapters, value.duplicateInvitationError)
    }
    if (value.friendshipAlreadyExistsError != null) {
      NullableValueAdapter3.toJson(writer, customScalarAdapters, value.friendshipAlreadyExistsError)
    }
    if (value.sendInvitationError != null) {
      NullableTextAdapter5.toJson(writer, customScalarAdapters, value.sendInvitationError)
    }
  }

  private val SELECTION_NAMES: List<String> = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
  )
  const val VERSION = 8
}
