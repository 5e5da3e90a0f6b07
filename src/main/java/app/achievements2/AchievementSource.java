package app.achievements2;

import com.netflix.games.progression.achievements.Achievement;

/**
 * Source of achievements.
 */
public interface AchievementSource {
    /**
     * Returns the title of this achievement source.
     */
    String getTitle();

    AchievementErrorCode getHandler();

    /**
     * Returns the achievement sourced from this source.
     */
    Achievement getAchievement();
}
