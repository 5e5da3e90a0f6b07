/*
 * Converts a player lookup result between GraphQL JSON and PlayerLookupResult2, where the result
 * can be one of several fragment shapes. fromJson first scans the object for the type name, then
 * rewinds the reader and offers the whole object to up to three fragment adapters. Each adapter
 * runs only when its possibleTypes condition, evaluated against the operation variables, accepts
 * that type name. toJson writes the type name and then lets each non-null fragment adapter write
 * its own fields into the same object.
 */
package app.graphql.adapters

import app.graphql.PlayerDescription3
import app.graphql.PlayerLocalizedData
import app.graphql.PlayerLookupResult2
import app.graphql.SocialProfile
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object ConditionalHolderAdapter : Adapter<PlayerLookupResult2> {
    /**
     * The single field name the scan looks for, produced by UnityPlayerActivity.adjustValue;
     * selectName returns 0 only for it.
     */
    private val names = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerLookupResult2 {
      var typename: String? = null
      var onNGPPlayer: SocialProfile? = null
      var onNGPPlayerNotFoundError: PlayerDescription3? = null
      var onNGPPlayerLookupError: PlayerLocalizedData? = null
      // Reads fields until selectName returns something other than 0, meaning an unlisted name or
      // the end of the object; skipped fields are picked up later by the fragment adapters after
      // the rewind.
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No fragment can be chosen without a type name, so a missing one throws
      // IllegalStateException with the message built by adjustValue.
      check(typename != null) {
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
      }

      // Rewinding puts the reader back at the start of the current object so the next fragment
      // adapter sees every field; without it, a fragment would start wherever the previous read
      // stopped.
      reader.rewind()
      // More than one condition can match, and then several fragments are filled from the same
      // object; if none match, all three stay null.
      if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E0000")).evaluate(customScalarAdapters.variables(), typename)) {
        onNGPPlayer = CompositeAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E0000201F192701140901371C020213")).evaluate(customScalarAdapters.variables(), typename)) {
        onNGPPlayerNotFoundError = LocalizedErrorAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E0000221F020A1B112217000102")).evaluate(customScalarAdapters.variables(), typename)) {
        onNGPPlayerLookupError = LocalizedTextAdapter2.fromJson(reader, customScalarAdapters)
      }

      return PlayerLookupResult2(
          typename = typename,
          onNGPPlayer = onNGPPlayer,
          onNGPPlayerNotFoundError = onNGPPlayerNotFoundError,
          onNGPPlayerLookupError = onNGPPlayerLookupError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerLookupResult2,
    ) {
      writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // Null fragments are skipped, so the output holds the type name plus only the fields of
      // fragments that are present.
      if (value.onNGPPlayer != null) {
        CompositeAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayer)
      }

      if (value.onNGPPlayerNotFoundError != null) {
        LocalizedErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayerNotFoundError)
      }

      if (value.onNGPPlayerLookupError != null) {
        LocalizedTextAdapter2.toJson(writer, customScalarAdapters, value.onNGPPlayerLookupError)
      }
    }
  }
