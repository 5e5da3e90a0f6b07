package databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/**
 * A viewbinding for {@code interstitial_profile_card.xml}: the profile row and the card's title.
 */
public final class AchievementDefinition implements ViewBinding {
    public final NestedScrollView root;

    public final ClearAchievementsStatement profile;

    public final NetflixTextView title;

    public AchievementDefinition(NestedScrollView root, ClearAchievementsStatement profile, NetflixTextView title) {
        this.root = root;
        this.profile = profile;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
