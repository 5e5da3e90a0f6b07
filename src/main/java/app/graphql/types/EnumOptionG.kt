package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: a type read by EnumWrapperAdapter (TypeHolder.type) and a query argument (QueryVariables.argFour). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNKNOWN.
// It is the socialEvidence `type` (ItemListSelections): MUTUAL_FRIENDS stands first, where SocialUtil.filterEvidence reads
// ordinal 0 as mutual friends (the raw value is a guess from that name).
enum class EnumOptionG(val rawValue: String) {
  MUTUAL_FRIENDS("MUTUAL_FRIENDS"),
  UNKNOWN("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EnumOptionG", listOf())

    fun fromRawValue(rawValue: String): EnumOptionG = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
