/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the binding's root. inflate adds the layout's views to the parent, then looks up the
 * flag image by id. It throws NullPointerException when the parent is null or the image is absent;
 * otherwise it wraps both views in an immutable binding.
 */
package achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.nfgsdk.R;
import com.unity3d.player.UnityPlayerActivity;

/**
 * A viewbinding for the {@code widget_country_flag_picker.xml} layout.
 */
public final class CountryFlagPickerBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, not a separate inflated view.
     */
    public final View rootView;

    public final NetflixImageView flagImage;

    public CountryFlagPickerBinding(View rootView, NetflixImageView flagImage) {
        this.rootView = rootView;
        this.flagImage = flagImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CountryFlagPickerBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent) {
        // The parent is required because the layout is attached to it.
        if (parent == null) {
            throw new NullPointerException(UnityPlayerActivity.adjustValue("1E111F040015"));
        }
        // The two-argument inflate attaches the new views to parent, so the lookup below searches
        // parent.
        inflater.inflate(R.layout.widget_country_flag_picker, parent);
        int id = R.id.flagImage;
        NetflixImageView flagImage = ViewBindings.findChildViewById(parent, id);
        // On a miss, the message appends the id's full resource name, so the failure shows which
        // view was absent.
        if (flagImage == null) {
            throw new NullPointerException(UnityPlayerActivity.adjustValue("23191E12070F0045000B0118081C0403450407151A411908130D5227345741").concat(parent.getResources().getResourceName(id)));
        }
        return new CountryFlagPickerBinding(parent, flagImage);
    }
}
