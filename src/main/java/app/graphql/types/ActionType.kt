package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: the action of a localized message (ActionWithText.action). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNRECOGNIZED.
enum class ActionType(val rawValue: String) {
  UNRECOGNIZED("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ActionType", listOf())

    fun fromRawValue(rawValue: String): ActionType = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
