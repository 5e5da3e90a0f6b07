package schema

/**
 * The schema enum of a friendship's status (the friendship fields' `status`), in the order SocialUtil.resolveRelationship
 * reads by ordinal: none, friend, invitation sent, invitation received, and any other value. The raw values are those
 * the stand-in server answers (its NGPFriendship_Relationship status); the schema's own names were lost.
 */
enum class FriendshipStatus(val rawValue: String) {
    NONE("NONE"),
    FRIEND("FRIEND"),
    INVITATION_SENT("INVITATION_SENT"),
    INVITATION_RECEIVED("INVITATION_RECEIVED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): FriendshipStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
