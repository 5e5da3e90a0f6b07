package app.leaderboard

import com.netflix.games.Error
import com.netflix.games.errors.ErrorCodes

/**
 * How a leaderboard request ended; [error] is what the game receives. The SDK-wide codes are ErrorCodes'; the
 * numbers of the leaderboard-specific ones were lost in the rewrite, so they take their own range here, and the
 * error's message names the status.
 */
enum class LeaderboardStatus(val code: Int) {
    OK(0),
    ERROR_UNKNOWN(ErrorCodes.UNKNOWN),
    ERROR_PLATFORM_NOT_INITIALIZED(ErrorCodes.PLATFORM_NOT_INITIALIZED),
    ERROR_USER_PROFILE_NOT_SELECTED(ErrorCodes.NO_PROFILE),
    ERROR_NETWORK(ErrorCodes.NETWORK_ERROR),
    ERROR_INTERNAL(-1001),
    ERROR_VALIDATION(-1002),
    ERROR_UNKNOWN_LEADERBOARD(-1003),
    ERROR_ENTRY_NOT_FOUND(-1004),
    ERROR_LEADERBOARD_NON_RECURRING(-1005),
    ERROR_VERSION_NOT_FOUND(-1006);

    val error: Error get() = Error(code, name)
}
