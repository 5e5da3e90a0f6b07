/*
 * Reads a polymorphic result whose branch depends on its type name. fromJson first scans only for
 * the type name, then rewinds the reader and lets each branch adapter read the same object again
 * when the name matches that branch's possible types. Each branch is tested on its own, so
 * neither, one or both may be filled. toJson writes the type name and then the fields of each
 * non-null branch into the same object.
 */
package app.graphql.adapters

import app.graphql.SsoLoginResult
import app.graphql.AccountWrapper
import app.graphql.LocalizedCause
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object ContentAdapter : Adapter<SsoLoginResult> {
  private val selectionNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoLoginResult {
    var typename: String?=null
    var accountWrapper: AccountWrapper?=null
    var localizedCause: LocalizedCause?=null
    // Only the type name is selected on this pass, and the loop ends at the first result other
    // than 0.
    while (true) {
      when (jsonReader.selectName(selectionNames)) {
        0 -> typename = StringAdapter
                .fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    // No branch can be chosen without a type name, so reading fails with an IllegalStateException.
    if (typename == null) {
        error(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005"))
    }
    // Rewinding returns the reader to the start of the object, so the branch adapter also sees the
    // fields that were skipped while the type name was being found.
    jsonReader.rewind()
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D323D2E2B0A15071E3E140D02021601"))
            .evaluate(customScalarAdapters.variables(), typename)) {
      accountWrapper = ObjectWrapperAdapter2.fromJson(jsonReader, customScalarAdapters)
    }
    // The reader must be rewound again because the first branch adapter may already have moved
    // through the object.
    jsonReader.rewind()
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D323D2E2B0A15071E2B00070D121717"))
            .evaluate(customScalarAdapters.variables(), typename)) {
      localizedCause = LocalizedStringAdapter.fromJson(jsonReader, customScalarAdapters)
    }
    return SsoLoginResult(typename,
        accountWrapper,
        localizedCause
    )
  }

  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoLoginResult) {
    jsonWriter.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
    // The branch adapters are called without writing a field name first, so their fields land in
    // this object next to the type name.
    if (value.onNGPSSOLoginSuccess != null) {
      ObjectWrapperAdapter2.toJson(jsonWriter, customScalarAdapters, value.onNGPSSOLoginSuccess)
    }
    if (value.onNGPSSOLoginFailure != null) {
      LocalizedStringAdapter.toJson(jsonWriter, customScalarAdapters, value.onNGPSSOLoginFailure)
    }
  }
}
