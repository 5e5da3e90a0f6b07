/*
 * Converts a union-style result into RejectInvitationResult, which holds a type name and three
 * optional fragments. fromJson reads the type-name field, then for each fragment rewinds to the
 * object's start and reads it with its own adapter only if possibleTypes matches the type name,
 * leaving the others null. toJson writes the type name and then the fields of every non-null
 * fragment into the same object, so the order of the three checks decides the field order in the
 * output.
 */
package app.graphql.adapters

import app.graphql.DescriptionHolderB
import app.graphql.LabelText
import app.graphql.RejectInvitationResult
import app.graphql.OptionalText
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object MediaItemAdapter : Adapter<RejectInvitationResult> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectInvitationResult {
    
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the type name none of the three checks can be decided, so check throws
    // IllegalStateException here.
    check(__typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // Each fragment is read from the start of the object, but only when its possible types match the typename.
    reader.rewind()
    var onRejectInvitationSuccess: OptionalText? = null
    
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113133020F170D04240F1808130406071F03321B020400011D")).evaluate(customScalarAdapters.variables(), __typename)) {
      onRejectInvitationSuccess = OptionalStringAdapter.fromJson(reader, customScalarAdapters)
    }
    

    // Rewinding again is needed because the previous fragment adapter, when it ran, moved the
    // reader past fields this one also needs.
    reader.rewind()
    var onInvitationNotFoundError: DescriptionHolderB? = null
    
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411312809131B1A111908010F290A06281F180F0A2415171D1C")).evaluate(customScalarAdapters.variables(), __typename)) {
      onInvitationNotFoundError = TitleAdapter2.fromJson(reader, customScalarAdapters)
    }
    

    reader.rewind()
    var onRejectInvitationError: LabelText? = null
    
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113133020F170D04240F1808130406071F03241C130817")).evaluate(customScalarAdapters.variables(), __typename)) {
      onRejectInvitationError = OptionalValueAdapter.fromJson(reader, customScalarAdapters)
    }
    

    // If the type name matches none of the three type lists, all three fragments are null and only
    // __typename is set.
    return RejectInvitationResult(
      __typename = __typename,
      rejectInvitationSuccess = onRejectInvitationSuccess,
      invitationNotFoundError = onInvitationNotFoundError,
      rejectInvitationError = onRejectInvitationError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectInvitationResult) {
    
    writer.name(
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
    )

    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each null check keeps a fragment that fromJson left null from writing anything, so a round
    // trip writes only the fields that were read.
    if (value.rejectInvitationSuccess != null) {
      OptionalStringAdapter.toJson(writer, customScalarAdapters, value.rejectInvitationSuccess)
    }
    if (value.invitationNotFoundError != null) {
      TitleAdapter2.toJson(writer, customScalarAdapters, value.invitationNotFoundError)
    }
    if (value.rejectInvitationError != null) {
      OptionalValueAdapter.toJson(writer, customScalarAdapters, value.rejectInvitationError)
    }
    }
}
