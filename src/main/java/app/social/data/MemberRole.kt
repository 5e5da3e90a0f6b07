package app.social.data

/**
 * The social evidence a player comes with (FenbeNo.socialEvidences): on the same Netflix account as the profile
 * ([Member], the card's "On the same Netflix account" note) or friends in common ([MUTUAL_FRIENDS], SocialUtil);
 * [NONE] is no evidence. The first commit's callers name it but it has no source: written from them.
 */
enum class MemberRole {
    Member,
    MUTUAL_FRIENDS,
    NONE,
}
