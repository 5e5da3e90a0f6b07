package app.graphql.types

import com.apollographql.apollo3.api.EnumType

// The schema enum of a friendship's status (the friendship fields' `friendship { status }`), as StatusAdapter2 reads
// it. Its schema name and values were lost in the rewrite: the entries follow the order SocialUtil.resolveRelationship
// reads (none, friend, sent, received, then any other value) and their raw values are the stand-in's
// (stubs/standin Shapes.player): a guess.
enum class StatusValue(val rawValue: String) {
  NONE("NONE"),
  FRIEND("FRIEND"),
  INVITATION_SENT("INVITATION_SENT"),
  INVITATION_RECEIVED("INVITATION_RECEIVED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StatusValue", listOf("NONE", "FRIEND", "INVITATION_SENT", "INVITATION_RECEIVED"))

    fun fromRawValue(rawValue: String): StatusValue = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
