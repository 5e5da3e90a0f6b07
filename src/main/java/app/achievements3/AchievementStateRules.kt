/*
 * Derives an AchievementState from three flags and tests a state's code against the id lists and
 * constants kept on AchievementState.
 */
package app.achievements3

object AchievementStateRules {

    fun stateFor(
        isHidden: Boolean,
        isLocked: Boolean,
        isNotified: Boolean,
    ): AchievementState {
        // The order sets precedence: hidden wins over all, then notified over locked. For example,
        // isHidden=false, isLocked=true, isNotified=true gives UNLOCKED_NOTIFIED.
        return when {
            isHidden -> AchievementState.LOCKED_HIDDEN
            isNotified -> AchievementState.UNLOCKED_NOTIFIED
            isLocked -> AchievementState.LOCKED
            else -> AchievementState.UNLOCKED_NOTIFY_USER
        }
    }

    fun hiddenStateIds(): List<Int> {
        return AchievementState.hiddenStateIds
    }

    /**
     * True only for the ACH_AWAITING_SERVER_NOTIFY code, not for the displayedStateIds list that
     * isUnlockedState uses.
     */
    fun isDisplayed(inState: AchievementState): Boolean = inState.code == AchievementState.ACH_AWAITING_SERVER_NOTIFY

    fun isHiddenState(inState: AchievementState): Boolean = inState.code in hiddenStateIds()

    fun isLocked(inState: AchievementState): Boolean = inState.code == 3

    fun isLockedState(inState: AchievementState): Boolean = inState.code in lockedStateIds()

    /**
     * Retryable means the code is in unlockedStateIds.
     */
    fun isRetryable(inState: AchievementState): Boolean = inState.code in unlockedStateIds()

    fun isUnlockedNotified(inState: AchievementState): Boolean = inState.code == AchievementState.ACH_NOTIFIED

    fun isUnlockedState(inState: AchievementState): Boolean = inState.code in AchievementState.displayedStateIds

    fun isUnlockedUser(inState: AchievementState): Boolean = inState.code == 6

    fun lockedStateIds(): List<Int> = AchievementState.lockedStateIds

    fun statesByCode(): Map<Int, AchievementState> = AchievementState.statesByCode

    fun unlockedStateIds(): List<Int> = AchievementState.unlockedStateIds
}
