/*
 * Converts between a JSON object and AlertWrapper: fromJson collects a type-name string and an
 * optional nested alert field by field, and toJson writes the same two entries back in a fixed
 * order.
 */
package app.graphql.adapters

import app.graphql.AlertFragmentData
import app.graphql.AlertWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object AlertInfoAdapter : Adapter<AlertWrapper> {
  private val selectionNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), "alert")
  /**
   * Fields may arrive in any order; each recognised name fills its variable, and the loop stops at
   * the first selectName result other than 0 or 1.
   */
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertWrapper {
    var typename: String?=null
    var _alert: AlertFragmentData?=null
    while (true) {
      when (jsonReader.selectName(selectionNames)) {
        0 -> typename = StringAdapter
                .fromJson(jsonReader, customScalarAdapters)
        // obj(true) buffers the nested object so the inner adapter can rewind over it, and
        // nullable() turns a JSON null into a null alert.
        1 -> _alert = ItemRefDataAdapter.obj(true).nullable().fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name throws here through !!, while a missing alert just stays null.
    return AlertWrapper(
        __typename = typename!!,
        alert = _alert
    )
  }

  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertWrapper) {
    jsonWriter.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
    jsonWriter.name(UnityPlayerActivity.adjustValue("0F1C08131A"))
    ItemRefDataAdapter.obj(true).nullable().toJson(jsonWriter, customScalarAdapters, value.alert)
  }
}
