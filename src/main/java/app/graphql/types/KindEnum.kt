package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: a player's online visibility (SocialRepoImpl maps OnlineVisibilitySetting VISIBLE/HIDDEN onto it). Its schema name and the full list of its values were lost in the rewrite:
// the class name stands in for the name, and the entries are those the SDK's code names; any other value
// the server sends reads as UNRECOGNIZED.
enum class KindEnum(val rawValue: String) {
  VISIBLE("VISIBLE"),
  HIDDEN("HIDDEN"),
  UNRECOGNIZED("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("KindEnum", listOf("VISIBLE", "HIDDEN"))

    fun fromRawValue(rawValue: String): KindEnum = values().find { it.rawValue == rawValue } ?: UNRECOGNIZED
  }
}
