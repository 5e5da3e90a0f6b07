package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.KeyValueAdapter2

object TitleAdapter : Adapter<AlertFields.Title> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.Title {
    var _typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(_typename != null) {
      "__typename was not found"
    }
    // Read the same object again for the fragment fields
    reader.rewind()
    val localizedStringFields = KeyValueAdapter2.fromJson(reader, customScalarAdapters)
    return AlertFields.Title(
      __typename = _typename,
      localizedStringFields = localizedStringFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Title) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    KeyValueAdapter2.writeValue(writer, customScalarAdapters, value.localizedStringFields)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
