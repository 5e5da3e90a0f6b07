package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: the profile icon size that NgpLogin and RefreshAccount send (profileIconSize); RefreshAccount sends DEFAULT. Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNKNOWN. DEFAULT is SQUARE_320: NgpSSOLogin writes that value where its toString prints DEFAULT.
enum class EnumOptionT(val rawValue: String) {
  DEFAULT("SQUARE_320"),
  UNKNOWN("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EnumOptionT", listOf("SQUARE_320"))

    fun fromRawValue(rawValue: String): EnumOptionT = values().find { it.rawValue == rawValue } ?: UNKNOWN
  }
}
