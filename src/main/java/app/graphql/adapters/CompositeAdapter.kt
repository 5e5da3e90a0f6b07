/*
 * Turns one JSON object into a SocialProfile and back. fromJson first scans for the type-name key,
 * then rewinds the reader five times so each app.graphql2 adapter parses the same object from its
 * start and fills one part of the profile. toJson writes the type name, then lets each of those
 * adapters append its own fields into the same open object. The caller must begin and end that
 * object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql.SocialProfile
import app.graphql2.ItemWrapperAdapter
import app.graphql2.ImageListAdapter
import app.graphql2.ListAdapter
import app.graphql2.ProfileAdapter
import app.graphql2.InputOnlyAdapter9

object CompositeAdapter : Adapter<SocialProfile> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfile {
    var typename: String? = null

    while (true) {
      // selectName gives 0 only for the single key in SELECTION_NAMES. Any other result ends the
      // scan, so the loop can stop before the end of the object.
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name throws IllegalStateException before any part of the profile is parsed.
    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // Each part adapter reads forward through the object, so the reader goes back to the start
    // before every one of the five calls. Dropping a rewind would hand the next adapter a reader
    // already past its fields.
    reader.rewind()
    val playerFields = ProfileAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val presenceFields = ImageListAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val friendshipFields = InputOnlyAdapter9.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val socialEvidenceFields = ListAdapter.fromJson(reader, customScalarAdapters)
    reader.rewind()
    val blockFields = ItemWrapperAdapter.fromJson(reader, customScalarAdapters)

    return SocialProfile(
      typename = typename,
      playerFields = playerFields,
      presenceFields = presenceFields,
      friendshipFields = friendshipFields,
      socialEvidenceFields = socialEvidenceFields,
      blockFields = blockFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SocialProfile,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
    ImageListAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
    InputOnlyAdapter9.toJson(writer, customScalarAdapters, value.friendshipFields)
    ListAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
    ItemWrapperAdapter.toJson(writer, customScalarAdapters, value.blockFields)
  }

  private val SELECTION_NAMES: List<String> = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
  )
  const val VERSION = 8
}
