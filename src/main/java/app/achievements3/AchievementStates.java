package app.achievements3;

public final class AchievementStates {
    public static AchievementState stateOf(int i) {
        return (AchievementState) AchievementState.entries.d().get(i);
    }
}
