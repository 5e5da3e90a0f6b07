package app.quarefen

import com.netflix.games.player.profiles.CurrentProfile

/** The current profile as the game gets it: its player id, handle and preferred locale, and its legacy session. */
data class LegacyGamerProfile(
    override val playerId: String,
    override val fullHandle: String?,
    override val preferredLocaleName: String?,
    val legacySession: ProfileFieldsBase?,
) : CurrentProfile
