/*
 * Reads a LoginResult in two passes. The first pass looks only for the type name. The reader is
 * then rewound, and each fragment adapter whose type condition accepts that name parses the same
 * object again from the start. A fragment field stays null when its condition rejects the
 * typename. toJson writes the typename and then the fields of each non-null fragment inline in the
 * same object.
 */
package app.graphql.adapters

import app.graphql.AccountData
import app.graphql.ErrorInfo
import app.graphql.LoginResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object DualFragmentAdapter : Adapter<LoginResult> {
  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoginResult {
    var typename: String? = null
    while (true) {
      // The typename is the only name this adapter selects itself, and any other result ends the
      // scan.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename throws IllegalStateException, because both type checks below depend on
    // it.
    checkNotNull(typename) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }

    // Each fragment re-reads the object from the start when its type condition matches.
    reader.rewind()
    var onLoginSuccess: AccountData? = null
    // possibleTypes builds a condition from the given type name, and evaluate tests typename
    // against it with the operation's variables available.
    if (possibleTypes(UnityPlayerActivity.adjustValue("221F0A0800321206110B031E"))
        .evaluate(customScalarAdapters.variables(), typename)) {
      onLoginSuccess = ItemWrapperAdapter4.fromJson(reader, customScalarAdapters)
    }

    // The second rewind is needed because the success adapter, if it ran, moved the reader through
    // the object, and without it the failure adapter would start mid-object.
    reader.rewind()
    var onLoginFailure: ErrorInfo? = null
    if (possibleTypes(UnityPlayerActivity.adjustValue("221F0A080027060C1E1B0208"))
        .evaluate(customScalarAdapters.variables(), typename)) {
      onLoginFailure = ProfileResultAdapter.fromJson(reader, customScalarAdapters)
    }

    // If neither condition matches, only the typename is set and both fragment fields are null.
    return LoginResult(
      __typename = typename,
      onLoginSuccess = onLoginSuccess,
      onLoginFailure = onLoginFailure
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoginResult
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment adapters write their own fields with no wrapper name, so those fields are merged
    // into the current object after the typename.
    if (value.onLoginSuccess != null) {
      ItemWrapperAdapter4.toJson(writer, customScalarAdapters, value.onLoginSuccess)
    }
    if (value.onLoginFailure != null) {
      ProfileResultAdapter.toJson(writer, customScalarAdapters, value.onLoginFailure)
    }
  }
}
