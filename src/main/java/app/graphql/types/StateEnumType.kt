package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: the reason of an NGPLimitsExceededError (MediaBellaRa's `reason`). Its schema name and values were
// lost in the rewrite: the class name stands in for the name, and any value the server sends reads as UNRECOGNIZED.
enum class StateEnumType(val rawValue: String) {
  UNRECOGNIZED("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StateEnumType", listOf())

    fun fromRawValue(rawValue: String): StateEnumType = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
