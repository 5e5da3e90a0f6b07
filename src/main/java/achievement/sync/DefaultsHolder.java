package achievement.sync;

public abstract class DefaultsHolder {
    public static final SelectEpisodeStatement instance =
            new SelectEpisodeStatement(null);
}
