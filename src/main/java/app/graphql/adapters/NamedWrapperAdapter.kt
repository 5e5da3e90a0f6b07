/*
 * Reads and writes a wrapper that pairs a type name with a current-player fragment. fromJson scans
 * for the type name and requires it. It then rewinds and parses the whole object again with the
 * fragment adapter. toJson writes the type name followed by the fragment's own output.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayerWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NamedWrapperAdapter : Adapter<CurrentPlayerWrapper> {
    private val names = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerWrapper {
      var typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(typename != null) {
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
      }

      // No possible-types test is made here, so the fragment is always parsed, starting again from
      // the object's first field.
      reader.rewind()
      val currentPlayer = FriendshipsAdapter.fromJson(reader, customScalarAdapters)

      return CurrentPlayerWrapper(
          __typename = typename,
          onNGPCurrentPlayer = currentPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentPlayerWrapper,
    ) {
      writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter's fields follow the type name within the same object.
      FriendshipsAdapter.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
    }
  }
