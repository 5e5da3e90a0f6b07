package app.social.data

/**
 * What the server gives as a reason to know a player (a player's social evidence, as SocialUtil.filterEvidence keeps
 * it): NONE is dropped. The names are those the callers use.
 */
enum class MemberRole {
    NONE,
    MUTUAL_FRIENDS,
}
