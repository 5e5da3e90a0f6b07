package app.social.data

/**
 * The relationship of the current profile's player to another player (the `relationship` column of
 * `social_player_table`, stored as [code]). The order is the one that RelationshipTransitions.nextRelationship
 * and RelationshipResolver read by ordinal: an invitation sent and one received make a friendship, a block sticks.
 * The name of ordinal 5 was lost; UNKNOWN is a guess from the callers that list it.
 */
enum class ConnectionType2(val code: Int) {
    NOT_CONNECTED(0),
    SUGGESTED(1),
    INVITE_SENT(2),
    INVITE_RECEIVED(3),
    FRIEND(4),
    UNKNOWN(5),
    BLOCKED(6);

    companion object {
        val byCode: Map<Int, ConnectionType2> = values().associateBy { it.code }
    }
}
