/*
 * Reads and writes a SecondaryAction, mirroring DismissActionAdapter but producing Label1 through
 * SecondaryLabelAdapter; a missing or null label leaves label = null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SecondaryActionAdapter : Adapter<AlertFields.SecondaryAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.SecondaryAction {
    var _label: AlertFields.Label1? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the label object, which SecondaryLabelAdapter needs because it rewinds
        // the reader to read that object twice.
        0 -> _label = SecondaryLabelAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AlertFields.SecondaryAction(
      label = _label
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.SecondaryAction) {
    // The enclosing braces are written by the obj() wrapper in AlertFieldsAdapter, not here.
    writer.name("label")
    SecondaryLabelAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
  }

  private val RESPONSE_NAMES: List<String> = listOf("label")
}
