package achievement.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

/**
 * A viewbinding for the {@code achievements_fragment.xml} layout, bound by AchievementsFragment; the lists, their
 * titles, the offline group and the sublist titles are in some forms of the layout only (null where absent).
 */
public final class AchievementsFragmentBinding implements ViewBinding {
    public final NestedScrollView root;

    public final NetflixTextView achievementCount;

    public final EpoxyRecyclerView allAchievementsRecyclerView;

    public final NetflixImageView backButton;

    public final AchievementsListTitleBinding listTitleLocked;

    public final AchievementsListTitleBinding listTitleUnlocked;

    public final EpoxyRecyclerView lockedAchievementsRecyclerView;

    public final LinearLayout offlineGroup;

    public final FrameLayout sublistTitlesContainer;

    public final EpoxyRecyclerView unlockedAchievementsRecyclerView;

    public AchievementsFragmentBinding(NestedScrollView root, NetflixTextView achievementCount,
                                       EpoxyRecyclerView allAchievementsRecyclerView, NetflixImageView backButton,
                                       AchievementsListTitleBinding listTitleLocked,
                                       AchievementsListTitleBinding listTitleUnlocked,
                                       EpoxyRecyclerView lockedAchievementsRecyclerView, LinearLayout offlineGroup,
                                       FrameLayout sublistTitlesContainer,
                                       EpoxyRecyclerView unlockedAchievementsRecyclerView) {
        this.root = root;
        this.achievementCount = achievementCount;
        this.allAchievementsRecyclerView = allAchievementsRecyclerView;
        this.backButton = backButton;
        this.listTitleLocked = listTitleLocked;
        this.listTitleUnlocked = listTitleUnlocked;
        this.lockedAchievementsRecyclerView = lockedAchievementsRecyclerView;
        this.offlineGroup = offlineGroup;
        this.sublistTitlesContainer = sublistTitlesContainer;
        this.unlockedAchievementsRecyclerView = unlockedAchievementsRecyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
