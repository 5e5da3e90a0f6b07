/*
 * Binds a notification layout inflated into a required parent, which becomes the root. inflate
 * looks up an avatar, a body and a title in that order. It builds the binding only if all three
 * exist. The local id tracks the current lookup, so the thrown NullPointerException names the
 * first missing view.
 */
package achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;
import com.unity3d.player.UnityPlayerActivity;

/**
 * A viewbinding for the {@code social_notification.xml} layout.
 */
public final class SocialNotificationBinding implements ViewBinding {
    /**
     * The parent passed to inflate, holding the attached layout.
     */
    public final View rootView;

    public final NetflixImageView avatar;

    public final NetflixTextView body;

    public final NetflixTextView title;

    public SocialNotificationBinding(View rootView, NetflixImageView avatar,
                                     NetflixTextView body,
                                     NetflixTextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.body = body;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SocialNotificationBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent) {
        if (parent == null) {
            // A null parent fails before any inflation.
            throw new NullPointerException(UnityPlayerActivity.adjustValue("1E111F040015"));
        }
        // Attaches the layout's views to parent; the lookups below search parent for them.
        inflater.inflate(R.layout.social_notification, parent);
        int id = R.id.avatar;
        NetflixImageView avatar = ViewBindings.findChildViewById(parent, id);
        if (avatar != null) {
            id = R.id.body;
            NetflixTextView body = ViewBindings.findChildViewById(parent, id);
            if (body != null) {
                // If the avatar and body are found but the title is not, the message below names
                // the title id.
                id = R.id.title;
                NetflixTextView title = ViewBindings.findChildViewById(parent, id);
                if (title != null) {
                    // All three lookups succeeded, so every field of the binding is non-null.
                    return new SocialNotificationBinding(parent, avatar, body, title);
                }
            }
        }
        // The thrown message ends with the full resource name of the id that failed.
        throw new NullPointerException(UnityPlayerActivity.adjustValue("23191E12070F0045000B0118081C0403450407151A411908130D5227345741").concat(parent.getResources().getResourceName(id)));
    }
}
