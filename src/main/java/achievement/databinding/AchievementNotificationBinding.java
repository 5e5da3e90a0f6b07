package achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;
import com.unity3d.player.UnityPlayerActivity;

/**
 * A viewbinding for the {@code achievement_notification.xml} layout.
 */
public final class AchievementNotificationBinding implements ViewBinding {
    public final View rootView;

    public final NetflixTextView body;

    public final NetflixTextView title;

    public AchievementNotificationBinding(View rootView,
                                     NetflixTextView body,
                                     NetflixTextView title) {
        this.rootView = rootView;
        this.body = body;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static AchievementNotificationBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException(UnityPlayerActivity.adjustValue("1E111F040015"));
        }
        inflater.inflate(R.layout.achievement_notification, parent);
        int id = R.id.body;
        NetflixTextView body = ViewBindings.findChildViewById(parent, id);
        if (body != null) {
            id = R.id.title;
            NetflixTextView title = ViewBindings.findChildViewById(parent, id);
            if (title != null) {
                return new AchievementNotificationBinding(parent, body, title);
            }
        }
        throw new NullPointerException(UnityPlayerActivity.adjustValue("23191E12070F0045000B0118081C0403450407151A411908130D5227345741").concat(parent.getResources().getResourceName(id)));
    }
}
