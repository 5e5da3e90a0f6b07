package app.achievements2

/** How an achievements request (list, unlock, mark as read) ended; its name goes into the CL events. */
enum class AchievementErrorCode {
    OK,
    INCREMENT_SUCCESS,
    ERROR_UNKNOWN,
    ERROR_INTERNAL,
    ERROR_NETWORK,
    ERROR_UNAVAILABLE,
    ERROR_PLATFORM_NOT_INITIALIZED,
    ERROR_USER_PROFILE_NOT_SELECTED,
    ERROR_UNKNOWN_ACHIEVEMENT,
    ERROR_ARCHIVED_ACHIEVEMENT,
    ERROR_INTERRUPTED_BY_PROFILE_SWITCH,
}
