package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A schema enum: how the app came to its version (the allocation input's appVersionState; SyntheticAllocationTracker
// classifies it, StringScalarAdapter writes it). Its schema name was lost in the rewrite: the class name stands in for
// it, and the entries are those the SDK's code names; any other value the server sends reads as UNKNOWN.
enum class PlayerSelectionSet(val selection: String) {
  NEW_INSTALL("NEW_INSTALL"),
  UPDATE("UPDATE"),
  NO_UPDATE("NO_UPDATE"),
  UNKNOWN("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PlayerSelectionSet", listOf("NEW_INSTALL", "UPDATE", "NO_UPDATE"))

    fun fromString(selection: String): PlayerSelectionSet = values().find { it.selection == selection } ?: UNKNOWN
  }
}
