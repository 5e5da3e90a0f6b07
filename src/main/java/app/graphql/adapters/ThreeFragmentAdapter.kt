package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.LocalizedTextAdapter2 as FragmentEAdapter

object ThreeFragmentAdapter : Adapter<app.graphql.ThreeFragmentResult> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.graphql.ThreeFragmentResult {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
        throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString())
      }
    // Each fragment re-reads the object when its type condition matches
    reader.rewind()
    val nestedObjects = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E0000"))
        .evaluate(customScalarAdapters.variables(), __typename)) 
        StringWithFiveNestedObjectsAdapter.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val item = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E0000201F192701140901371C020213"))
        .evaluate(customScalarAdapters.variables(), __typename)) 
        ItemAdapter.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val fragmentE = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D3102001E0000221F020A1B112217000102"))
        .evaluate(customScalarAdapters.variables(), __typename)) 
        FragmentEAdapter.fromJson(reader, customScalarAdapters) else null
    return app.graphql.ThreeFragmentResult(
      __typename = __typename,
      nestedObjects = nestedObjects,
      item = item,
      fragmentE = fragmentE,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.graphql.ThreeFragmentResult,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.nestedObjects != null) {
      StringWithFiveNestedObjectsAdapter.toJson(writer, customScalarAdapters, value.nestedObjects)
    }
    if (value.item != null) {
      ItemAdapter.toJson(writer, customScalarAdapters, value.item)
    }
    if (value.fragmentE != null) {
      FragmentEAdapter.toJson(writer, customScalarAdapters, value.fragmentE)
    }
  }
}
