/*
 * Reads an object that holds a type name and, only when that name is one of a fixed set of
 * possible types, a paged-data fragment that RankedPlayerAdapter reads from the same object.
 * fromJson finds the type name first and then rewinds so the fragment adapter sees every field.
 * toJson writes the type name and then, when a fragment is present, its fields into the same
 * object.
 */
package app.graphql.adapters

import app.graphql.PagedDataWrapper
import app.graphql2.PagedDataFragment
import app.graphql2.RankedPlayerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object LinkAdapter : Adapter<PagedDataWrapper> {
  private val selectionNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PagedDataWrapper {
    var typename: String?=null
    var pagedData: PagedDataFragment?=null
    while (true) {
      when (jsonReader.selectName(selectionNames)) {
        0 -> typename = StringAdapter
                .fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name stops the read with an IllegalStateException instead of returning a
    // wrapper.
    if (typename == null) {
        error(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005"))
    }
    // Rewinding is needed because the first pass may have skipped fields that the fragment needs.
    jsonReader.rewind()
    if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C09"))
            .evaluate(customScalarAdapters.variables(), typename)) {
      // When the type name does not match, pagedData stays null and the wrapper holds only the
      // type name.
      pagedData = RankedPlayerAdapter.fromJson(jsonReader, customScalarAdapters)
    }
    return PagedDataWrapper(typename,
        pagedData
    )
  }

  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PagedDataWrapper) {
    jsonWriter.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.typename)
    if (value.pagedData != null) {
      RankedPlayerAdapter.toJson(jsonWriter, customScalarAdapters, value.pagedData)
    }
  }
}
