package app.leaderboard3;

public abstract class ErrorMapper {
    // The compiled companion's construction (new Companion(DefaultConstructorMarker)): LeaderboardUtils' companion object.
    public static final LeaderboardUtils.Companion DEFAULT = LeaderboardUtils.Companion;
}
