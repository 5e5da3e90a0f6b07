package ui;

import lifecycle.ActivityHost;
import lifecycle.ForegroundListener;

/**
 * Told when the Netflix UI covers the game and when it leaves it. Registered with the activity tracker: the game
 * going to the background is the Netflix UI made visible, its coming back is the UI hidden.
 */
public interface NetflixUiCallback extends ForegroundListener {
    void onNetflixUiVisible();

    void onNetflixUiHidden();

    @Override
    default void onForeground(ActivityHost activityHost) {
        onNetflixUiHidden();
    }

    @Override
    default void onBackground(ActivityHost activityHost) {
        onNetflixUiVisible();
    }
}
