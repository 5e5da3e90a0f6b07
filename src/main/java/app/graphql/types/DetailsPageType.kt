package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: a game details page's type (DetailsPageAdapter). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNRECOGNIZED.
enum class DetailsPageType(val rawValue: String) {
  UNRECOGNIZED("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DetailsPageType", listOf())

    fun safeValueOf(rawValue: String): DetailsPageType = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
