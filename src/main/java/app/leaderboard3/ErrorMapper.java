package app.leaderboard3;

public abstract class ErrorMapper {
    public static final LeaderboardUtils DEFAULT = new LeaderboardUtils(null);
}
