/*
 * Serialises AlertData, whose only field is an optional alert object parsed by AlertItemAdapter2.
 * fromJson loops over the current object's names and keeps the last matching value. toJson writes
 * the field name and then the value; the object's start and end markers are left to the caller.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.AlertData
import app.graphql.AlertFragmentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** AlertData adapter */
public object NullableRefWrapperAdapter : Adapter<AlertData> {
  private val RESPONSE_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("0F1C08131A")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertData {
    var alert: AlertFragmentData? = null
    while(true) {
      when (reader.selectName( RESPONSE_NAMES)) {
        // obj(true) reads the value as a buffered object, and the outer nullable() checks for JSON
        // null first, so a null alert never reaches the object wrapper.
        0 -> alert = AlertItemAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent alert and a null alert both yield AlertData with alert = null; nothing throws
    // here.
    return AlertData(
      alert = alert
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertData) {
    writer.name(UnityPlayerActivity.adjustValue("0F1C08131A"))
    AlertItemAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,value.alert)
  }
}
