package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

/**
 * ActionUnionAdapter converts ActionData objects to and from JSON.
 *
 * It reads the type name first, then each fragment whose type condition matches it:
 * DetailsPageData and FragmentHolder.
 */

object ActionUnionAdapter : Adapter<ActionData> {
  private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionData {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
  
    reader.rewind()
    // Both fragments share the same type condition
    val fragmentTypename = UnityPlayerActivity.adjustValue("29110004")
    var game: DetailsPageData? = null
    if (possibleTypes(fragmentTypename).evaluate(customScalarAdapters.variables(), typename)) {
      game = DetailsPageAdapter.fromJson(reader, customScalarAdapters)
    }
  
    reader.rewind()
    var subGameInfo: FragmentHolder? = null
    if (possibleTypes(fragmentTypename).evaluate(customScalarAdapters.variables(), typename)) {
      subGameInfo = ObjectValueWrapperAdapter.fromJson(reader, customScalarAdapters)
    }
  
    return ActionData(__typename = typename!!, onGame = game, subGameInfo = subGameInfo)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionData) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onGame != null) {
      DetailsPageAdapter.writeTo(writer, customScalarAdapters, value.onGame)
    }
    if (value.subGameInfo != null) {
      ObjectValueWrapperAdapter.toJson(writer, customScalarAdapters, value.subGameInfo!!)
    }
  }

  const val SIZE = 8
}
