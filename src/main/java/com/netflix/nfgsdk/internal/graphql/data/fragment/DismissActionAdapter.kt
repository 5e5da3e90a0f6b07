/*
 * Reads and writes a DismissAction, whose only key is label; an absent or JSON-null label yields
 * label = null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DismissActionAdapter : Adapter<AlertFields.DismissAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.DismissAction {
    var _label: AlertFields.Label? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Label is wrapped with obj(true) so the reader is buffered, because LabelAdapter rewinds
        // it to reread the object.
        0 -> _label = LabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AlertFields.DismissAction(
      label = _label
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.DismissAction) {
    // Only the key and value are written here; the surrounding braces come from the obj() wrapper
    // that AlertFieldsAdapter applies.
    writer.name("label")
    LabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
  }

  private val RESPONSE_NAMES: List<String> = listOf("label")
}
