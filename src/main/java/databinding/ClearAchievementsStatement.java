package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

/**
 * A viewbinding for the profile row of {@code interstitial_profile_card.xml}: the avatar and the profile's name.
 */
public final class ClearAchievementsStatement implements ViewBinding {
    public final ConstraintLayout root;

    public final NetflixImageView avatar;

    public final NetflixTextView name;

    public ClearAchievementsStatement(ConstraintLayout root, NetflixImageView avatar, NetflixTextView name) {
        this.root = root;
        this.avatar = avatar;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
