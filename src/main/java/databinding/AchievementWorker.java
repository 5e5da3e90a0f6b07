package databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

/**
 * A viewbinding for {@code interstitial_handles_card.xml}: the card's title.
 */
public final class AchievementWorker implements ViewBinding {
    public final NestedScrollView root;

    public final NetflixTextView title;

    public AchievementWorker(NestedScrollView root, NetflixTextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
