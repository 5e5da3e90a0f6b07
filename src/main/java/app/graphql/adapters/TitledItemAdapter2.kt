/*
 * Converts an object into PlayerFieldsFragment by first reading its type-name field and then
 * letting ProfileAdapter, from the app.graphql2 package, read the same object from its start after
 * a rewind. toJson writes the type name followed by ProfileAdapter's fields into the object the
 * caller already opened, since no beginObject or endObject is issued here.
 */
package app.graphql.adapters

import app.graphql.PlayerFieldsFragment
import app.graphql2.ProfileAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object TitledItemAdapter2 : Adapter<PlayerFieldsFragment> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerFieldsFragment {
    
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // check throws IllegalStateException when the type name was not found, so ProfileAdapter never
    // runs on such an object.
    check(__typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    reader.rewind()
    val playerFields = ProfileAdapter.fromJson(reader, customScalarAdapters)
    return PlayerFieldsFragment(
      __typename = __typename,
      playerFields = playerFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerFieldsFragment) {
    writer.name(
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
    )

    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        
    ProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)    
      }
}
