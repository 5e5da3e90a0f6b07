package app.social.model

/**
 * A player's presence as the social screens show it: online (Available), recently active (Away) or not available
 * (NA): FenbeNoEntryMapper's mapping of the entry's presence.
 */
enum class AvailabilityStatus {
    Available,
    Away,
    NA,
}
