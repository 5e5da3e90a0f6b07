/*
 * Maps an AlertContainer to and from JSON: a type name plus an optional alert object. The alert
 * itself is handled by AlertResultAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.AlertContainer
import app.graphql.AlertFragmentData

object TextAndAlertAdapter : Adapter<AlertContainer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertContainer {
    var typename: String? = null
    var alert: AlertFragmentData? = null

    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) asks for a buffered object adapter around AlertResultAdapter. nullable() turns
        // a JSON null alert into a null value instead of parsing it as an object.
        1 -> alert = AlertResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Here the type name is not checked with check(). A missing one surfaces as
    // NullPointerException from !! instead of IllegalStateException.
    return AlertContainer(
      __typename = typename!!,
      alert = alert
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AlertContainer,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(UnityPlayerActivity.adjustValue("0F1C08131A"))
    AlertResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.alert)
  }

  private val SELECTION_NAMES: List<String> = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
    "alert",
  )
  const val VERSION = 8
}
