package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: a content reason (NullableContentAdapter.reason). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNRECOGNIZED.
enum class ContentItem(val rawValue: String) {
  UNRECOGNIZED("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ContentItem", listOf())

    fun parse(rawValue: String): ContentItem = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
