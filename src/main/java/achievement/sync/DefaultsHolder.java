package achievement.sync;

public abstract class DefaultsHolder {
    // The compiled companion's construction (new Companion(DefaultConstructorMarker)); AchievementSyncer's is the one
    // companion object of achievement.sync.
    public static final AchievementSyncer.Companion instance =
            AchievementSyncer.Companion;
}
