package app.section.ui

/**
 * The sections of the social lists: the invitations received, the friends, the suggested players and the blocked
 * players (each a row kind of PlayerListItem). The first commit's callers name it but it has no source.
 */
enum class SectionType {
    Invite,
    MyFriend,
    SuggestedFriend,
    BlockedPlayer,
}
