package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// A player's presence status as the social queries read it (the callers compare it with ONLINE; the social
// database stores 'ONLINE'/'OFFLINE'). The schema name of the enum was lost in the rewrite: the class name stands in.
enum class AppStatus(val rawValue: String) {
  ONLINE("ONLINE"),
  OFFLINE("OFFLINE"),
  UNKNOWN("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AppStatus", listOf("ONLINE", "OFFLINE"))

    fun fromRawValue(rawValue: String): AppStatus = EnumTypeLookupOne.fromRawValue(rawValue)
  }
}
