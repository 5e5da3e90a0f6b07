package achievement.databinding;


import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/**
 * A viewbinding for the {@code achievements_list_title.xml} layout (included as a list's title): its root is the title.
 */
public final class AchievementsListTitleBinding implements ViewBinding {
    public final NetflixTextView rootView;

    public final NetflixTextView title;

    public AchievementsListTitleBinding(NetflixTextView rootView, NetflixTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public NetflixTextView getRoot() {
        return rootView;
    }
}
