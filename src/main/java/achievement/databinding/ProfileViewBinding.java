/*
 * Binds a layout that is inflated detached, with no parent, and whose top view is a
 * ConstraintLayout. inflate looks up six required children one after another, and builds the
 * binding only when every one is found. The local id always holds the id of the lookup that just
 * ran. So when a lookup fails, the thrown NullPointerException names the first missing view.
 * getRootLayout and getRoot return the same view, typed differently.
 */
package achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;
import com.unity3d.player.UnityPlayerActivity;

/**
 * A viewbinding for the {@code profile_view.xml} layout.
 */
public final class ProfileViewBinding implements ViewBinding {
    /**
     * The inflated top-level view, cast to ConstraintLayout in inflate; the cast fails if the
     * layout's root is another type.
     */
    public final ConstraintLayout root;

    public final NetflixImageView avatar;

    public final NetflixImageView avatarPinLock;

    public final NetflixImageView iconHandle;

    public final NetflixTextView profileHandle;

    public final LinearLayout profileHandleContainer;

    public final NetflixTextView profileName;

    public ProfileViewBinding(ConstraintLayout root, NetflixImageView avatar,
                              NetflixImageView avatarPinLock,
                              NetflixImageView iconHandle,
                              NetflixTextView profileHandle,
                              LinearLayout profileHandleContainer,
                              NetflixTextView profileName) {
        this.root = root;
        this.avatar = avatar;
        this.avatarPinLock = avatarPinLock;
        this.iconHandle = iconHandle;
        this.profileHandle = profileHandle;
        this.profileHandleContainer = profileHandleContainer;
        this.profileName = profileName;
    }

    /**
     * Same object as getRoot, but typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ProfileViewBinding inflate(LayoutInflater inflater) {
        // With a null root and attach false, the returned view is the layout's own top view and is
        // not added to any parent.
        View view = inflater.inflate(R.layout.profile_view, null, false);
        // id is overwritten before each lookup, so after a failure it still names the view that
        // was missing. For example, if avatar and avatar_pin_lock are found but icon_handle is
        // not, the message names icon_handle.
        int id = R.id.avatar;
        NetflixImageView avatar = ViewBindings.findChildViewById(view, id);
        if (avatar != null) {
            id = R.id.avatar_pin_lock;
            NetflixImageView avatarPinLock = ViewBindings.findChildViewById(view, id);
            if (avatarPinLock != null) {
                id = R.id.icon_handle;
                NetflixImageView iconHandle = ViewBindings.findChildViewById(view, id);
                if (iconHandle != null) {
                    id = R.id.profile_handle;
                    NetflixTextView profileHandle = ViewBindings.findChildViewById(view, id);
                    if (profileHandle != null) {
                        id = R.id.profile_handle_container;
                        LinearLayout profileHandleContainer = ViewBindings.findChildViewById(view, id);
                        if (profileHandleContainer != null) {
                            id = R.id.profile_name;
                            NetflixTextView profileName = ViewBindings.findChildViewById(view, id);
                            if (profileName != null) {
                                // Reached only when all six lookups return non-null.
                                return new ProfileViewBinding((ConstraintLayout) view, avatar, avatarPinLock,
                                        iconHandle, profileHandle, profileHandleContainer, profileName);
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever nesting level failed first; no partial binding is ever returned.
        throw new NullPointerException(UnityPlayerActivity.adjustValue("23191E12070F0045000B0118081C0403450407151A411908130D5227345741").concat(view.getResources().getResourceName(id)));
    }
}
