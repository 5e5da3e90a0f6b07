package app.achievements3

/**
 * The state of a stored achievement; [code] is what the state column holds (AchievementStateRules tests codes 3
 * locked, 4 unlocked and notified, 5 displayed, 6 unlocked with the user to be told). They are declared in the order
 * an achievement moves through them, so where two copies of a row meet the further one wins
 * (AchievementDao.mergeAchievementsByName): a local unlock still waiting for the server outlives a refresh that
 * still says locked.
 */
enum class AchievementState(val code: Int) {
    LOCKED_HIDDEN(1),
    LOCKED(3),
    /** Unlocked here (e.g. offline); the server is still to be told. */
    LOCKED_AWAIT_SERVER_UNLOCK(2),
    /** Unlocked on the server; the user is still to be shown it. */
    UNLOCKED_NOTIFY_USER(6),
    /** Shown to the user ("displayed"); the server is still to be told it was seen. */
    UNLOCKED_AWAIT_SERVER_NOTIFY(5),
    UNLOCKED_NOTIFIED(4);

    companion object {
        const val ACH_AWAITING_SERVER_UNLOCK = 2
        const val ACH_AWAITING_SERVER_NOTIFY = 5
        const val ACH_NOTIFIED = 4

        val statesByCode: Map<Int, AchievementState> = entries.associateBy { it.code }
        val hiddenStateIds: List<Int> = listOf(LOCKED_HIDDEN.code)
        val lockedStateIds: List<Int> = listOf(LOCKED_HIDDEN.code, LOCKED.code)
        val unlockedStateIds: List<Int> =
            listOf(LOCKED_AWAIT_SERVER_UNLOCK, UNLOCKED_NOTIFY_USER, UNLOCKED_AWAIT_SERVER_NOTIFY, UNLOCKED_NOTIFIED).map { it.code }
        val displayedStateIds: List<Int> = unlockedStateIds

        fun from(isHidden: Boolean, isLocked: Boolean, isNotified: Boolean): AchievementState =
            AchievementStateRules.stateFor(isHidden, isLocked, isNotified)

        fun isLocked(state: AchievementState): Boolean = AchievementStateRules.isLocked(state)

        fun isLockedState(state: AchievementState): Boolean = AchievementStateRules.isLockedState(state)

        fun isHiddenState(state: AchievementState): Boolean = AchievementStateRules.isHiddenState(state)

        fun isUnlockedState(state: AchievementState): Boolean = AchievementStateRules.isUnlockedState(state)

        fun isDisplayed(state: AchievementState): Boolean = AchievementStateRules.isDisplayed(state)

        fun isRetryable(state: AchievementState): Boolean = AchievementStateRules.isRetryable(state)
    }
}
