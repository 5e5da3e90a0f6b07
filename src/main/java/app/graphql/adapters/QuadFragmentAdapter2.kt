/*
 * Reads a RemovePlayerBlockResult by first finding its typename and then rewinding. Two fragment
 * adapters are then tried in turn, and each re-reads the whole object only if the typename meets
 * its type condition. Each fragment field is filled only on a match and is otherwise null, so a
 * result may hold none, one or both. toJson mirrors this: the typename goes first, then the fields
 * of each non-null fragment inline in the same object.
 */
package app.graphql.adapters

import app.graphql.ErrorMessage2
import app.graphql.RemovePlayerBlockResult
import app.graphql.UnblockedRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object QuadFragmentAdapter2 : Adapter<RemovePlayerBlockResult> {
  private val FIELD_NAMES: List<String> =
      listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemovePlayerBlockResult {
    // This adapter selects only the typename; the fragment adapters read every other field.
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename throws IllegalStateException before any rewind or fragment read.
    checkNotNull(typename) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }

    // Each fragment re-reads the object from the start when its type condition matches.
    reader.rewind()
    var removePlayerBlockSuccess: UnblockedRef? = null
    // The condition is built from a single type name, and evaluate checks whether typename
    // satisfies it, with the operation's variables passed in.
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A200B1D02170B310B040B0B022F0D01020C36070D1308121D"))
        .evaluate(customScalarAdapters.variables(), typename)) {
      removePlayerBlockSuccess = StringWrapperAdapter.fromJson(reader, customScalarAdapters)
    }

    // Rewinding again puts the reader back at the start of the object, because
    // StringWrapperAdapter may already have consumed it.
    reader.rewind()
    var playerBlockNotFoundError: ErrorMessage2? = null
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A22021114041C230B0A11053E0215280E120B162B021F0E1C"))
        .evaluate(customScalarAdapters.variables(), typename)) {
      playerBlockNotFoundError = OptionalNameAdapter.fromJson(reader, customScalarAdapters)
    }

    // When neither condition matches, the result carries only the typename.
    return RemovePlayerBlockResult(
      __typename = typename,
      onNGPPlayerPrivacy_RemovePlayerBlockSuccess = removePlayerBlockSuccess,
      onNGPPlayerPrivacy_PlayerBlockNotFoundError = playerBlockNotFoundError
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemovePlayerBlockResult
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written with no enclosing name, so they join the same object as
    // the typename.
    if (value.onNGPPlayerPrivacy_RemovePlayerBlockSuccess != null) {
      StringWrapperAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_RemovePlayerBlockSuccess)
    }
    if (value.onNGPPlayerPrivacy_PlayerBlockNotFoundError != null) {
      OptionalNameAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_PlayerBlockNotFoundError)
    }
  }
}
