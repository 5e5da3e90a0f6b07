package app.achievements2;

import com.netflix.games.progression.achievements.Achievement;

import java.util.List;

/**
 * Source of progress.
 */
public interface ProgressSource {
    /**
     * Returns the title of this progress source.
     */
    String getTitle();

    /**
     * Returns the error code handler for this source.
     */
    AchievementErrorCode getHandler();

    /**
     * Returns the progress items.
     */
    List<Achievement> getItems();
}
