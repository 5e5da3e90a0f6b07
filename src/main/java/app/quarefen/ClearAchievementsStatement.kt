package app.quarefen

import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.ProfileResult
import core.Outcome

/**
 * The profile service (ProfileService): the public identities of players, and the current profile's preferred
 * language, set or reset; and how it maps the results it hands on.
 */
interface ClearAchievementsStatement {
    fun transform(function: (Any?) -> Any?, result: NetflixResult<*>?): NetflixResult<*>?

    fun transform(outcome: Outcome<*>, function: (Any?) -> Any?): Outcome<*>

    suspend fun setPreferredLanguage(preferredLanguageId: String): NetflixResult<String>

    suspend fun getPlayerIdentities(set: Set<PlayerId>): NetflixResult<Map<String, ProfileResult>>

    suspend fun resetPreferredLanguage(): NetflixResult<String>
}
