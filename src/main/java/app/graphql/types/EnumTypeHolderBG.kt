package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: a localized message's cause (LocalizedStringAdapter). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as FALLBACK.
enum class EnumTypeHolderBG(val rawValue: String) {
  FALLBACK("UNKNOWN__");

  // The raw value that goes back to the server (LocalizedStringAdapter.toJson).
  fun safeValue(): String = rawValue

  companion object {
    val type: EnumType = EnumType("EnumTypeHolderBG", listOf())

    fun safeValueOf(rawValue: String): EnumTypeHolderBG = values().find { it.rawValue == rawValue } ?: FALLBACK
  }
}
