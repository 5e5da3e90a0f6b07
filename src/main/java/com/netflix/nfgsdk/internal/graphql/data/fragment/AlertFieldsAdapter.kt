/*
 * Converts AlertFields to and from JSON by reading each known key into a local and building the
 * object once the key loop ends, handing nested parts to the sibling adapters. Title and message
 * go through buffered obj(true) wrappers because their adapters rewind the reader, while the
 * action adapters never rewind, so plain obj() is enough for them.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AlertFieldsAdapter : Adapter<AlertFields> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields {
    var _title: AlertFields.Title? = null
    var _message: AlertFields.Message? = null
    var _errorCode: String? = null
    var _dismissAction: AlertFields.DismissAction? = null
    var _secondaryAction: AlertFields.SecondaryAction? = null
    // selectName returns the index of the next listed key, skipping unknown keys, and -1 at the
    // end of the object, which hits else and ends the loop; absent keys stay null, and a repeated
    // key keeps its last value.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _title = TitleAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> _message = MessageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> _errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _dismissAction = DismissActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> _secondaryAction = SecondaryActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AlertFields(
      title = _title,
      message = _message,
      errorCode = _errorCode,
      dismissAction = _dismissAction,
      secondaryAction = _secondaryAction
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields) {
    writer.name("title")
    TitleAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
    writer.name("message")
    MessageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
    writer.name("errorCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    writer.name("dismissAction")
    DismissActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dismissAction)
    writer.name("secondaryAction")
    SecondaryActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.secondaryAction)
  }

  /**
   * Each index here must match its branch in fromJson, e.g. index 2 is errorCode, so reordering
   * this list without the branches misroutes fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "message", "errorCode", "dismissAction", "secondaryAction")
}
