/*
 * Converts one response object into NavigationAction and back. It first scans for a single
 * type-name key, then rewinds and lets each fragment adapter re-read the same object whenever the
 * type set guarding it contains that name. Both fragment fields can end up set, or neither.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

object ConditionalAdapter : Adapter<NavigationAction> {
  /**
   * Only one key is matched, so selectName yields 0 for it and nothing else.
   */
  private val responseNames = listOf(
    adjustValue("312F19181E0409041F0B")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NavigationAction {
    var typename: String? = null
    // Loops until selectName returns anything but 0; a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException when the key never appeared, before any rewind happens.
    checkNotNull(typename) { adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }
    // Rewinding lets the fragment adapter read from the object's first field, so the reader must
    // support rewind.
    reader.rewind()
    val __appStoreAction = if (possibleTypes(adjustValue("3E19030E1A2F06131B091119043A0E2615023D0402130B2004111B011E")).evaluate(customScalarAdapters.variables(),
        typename)) PackageInfoAdapter.fromJson(reader, customScalarAdapters) else null
    // Rewinds again because the first fragment read consumed the object.
    reader.rewind()
    val __secondaryAction = if (possibleTypes(adjustValue("3E19030E1A2F06131B091119043A0E290006081C04192F111724111A19020F")).evaluate(customScalarAdapters.variables(),
        typename)) StringOnlyAdapter.fromJson(reader, customScalarAdapters) else null
    return NavigationAction(
        __typename = typename,
        onPinotNavigateToAppStoreAction = __appStoreAction,
        onPinotNavigateToNetflixAppAction = __secondaryAction
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NavigationAction
  ) {
    // Fields are written into an object the caller has already opened, and fragment fields follow
    // inline in that same object.
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onPinotNavigateToAppStoreAction != null) {
      PackageInfoAdapter.toJson(writer, customScalarAdapters, value.onPinotNavigateToAppStoreAction)
    }
    if (value.onPinotNavigateToNetflixAppAction != null) {
      StringOnlyAdapter.toJson(writer, customScalarAdapters, value.onPinotNavigateToNetflixAppAction)
    }
  }
}
