package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: why the gaming web socket token was not made (NGPCreateGamingWebSocketAccessTokenFailure.reason, EnumValueAdapter). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNKNOWN.
enum class EnumTypeConstants03(val rawValue: String) {
  UNKNOWN("UNKNOWN__");

  companion object Parser {
    val type: EnumType = EnumType("EnumTypeConstants03", listOf())

    fun parse(rawValue: String): EnumTypeConstants03 = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
