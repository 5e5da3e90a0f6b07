package app.achievements2

import com.netflix.games.errors.ErrorCodes

/**
 * How an achievements request (list, unlock, mark as read) ended; its name goes into the CL events and [code] is
 * what the game receives. The SDK-wide codes are ErrorCodes'; the numbers of the achievement-specific ones were lost
 * in the rewrite, so they take their own range here (as LeaderboardStatus does).
 */
enum class AchievementErrorCode(val code: Int) {
    OK(0),
    INCREMENT_SUCCESS(0),
    ERROR_UNKNOWN(ErrorCodes.UNKNOWN),
    ERROR_INTERNAL(-1101),
    ERROR_NETWORK(ErrorCodes.NETWORK_ERROR),
    ERROR_UNAVAILABLE(-1102),
    ERROR_PLATFORM_NOT_INITIALIZED(ErrorCodes.PLATFORM_NOT_INITIALIZED),
    ERROR_USER_PROFILE_NOT_SELECTED(ErrorCodes.NO_PROFILE),
    ERROR_UNKNOWN_ACHIEVEMENT(-1103),
    ERROR_ARCHIVED_ACHIEVEMENT(-1104),
    ERROR_INTERRUPTED_BY_PROFILE_SWITCH(-1105),
}
