/*
 * Turns a stored integer code into its AchievementState through the companion's states-by-code
 * lookup.
 */
package app.achievements3;

public final class AchievementStates {
    public static AchievementState stateOf(int i) {
        return AchievementState.Companion.getStatesByCode().get(i);
    }
}
