/*
 * Converts CurrentPlayerNode to and from Apollo JSON with two reads of one object. fromJson first
 * takes the type name, rewinds, and hands the whole object to RecommendationsAdapter. toJson
 * writes the type name and then lets RecommendationsAdapter add its fields to the same object.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayerNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object StringWithNestedAdapter : Adapter<CurrentPlayerNode> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerNode {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing type name throws IllegalStateException here, before RecommendationsAdapter is ever
    // called.
    check(__typename !== null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    // read the same object again for the nested fields
    reader.rewind()
    // Unlike ConditionalWrapperAdapter, this nested read runs for every type name, with no
    // possible-types check.
    val recommendations = RecommendationsAdapter.fromJson(reader, customScalarAdapters)

    return CurrentPlayerNode(
      typename = __typename,
      recommendations = recommendations
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerNode) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name precedes these fields, so they sit beside the type name rather than inside a nested
    // object.
    RecommendationsAdapter.toJson(writer, customScalarAdapters,
        value.recommendations)
  }
}
