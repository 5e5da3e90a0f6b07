/*
 * Binds a layout inflated directly into a required parent, which serves as the root. inflate
 * attaches the views, then checks for an info text and a button in that order. It builds the
 * binding only if both exist. Otherwise it throws NullPointerException naming the first missing
 * id.
 */
package achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;
import com.unity3d.player.UnityPlayerActivity;

/**
 * A viewbinding for the {@code recaptcha_disclaimer.xml} layout.
 */
public final class RecaptchaDisclaimerBinding implements ViewBinding {
    public final View rootView;

    public final NetflixTextView infoText;

    public final NetflixTextButton notBotButton;

    public RecaptchaDisclaimerBinding(View rootView, NetflixTextView infoText,
                                      NetflixTextButton notBotButton) {
        this.rootView = rootView;
        this.infoText = infoText;
        this.notBotButton = notBotButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RecaptchaDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails before anything is inflated.
        if (parent == null) {
            throw new NullPointerException(UnityPlayerActivity.adjustValue("1E111F040015"));
        }
        // The views are attached to parent, so both lookups search parent.
        inflater.inflate(R.layout.recaptcha_disclaimer, parent);
        int id = R.id.recaptcha_info;
        NetflixTextView infoText = ViewBindings.findChildViewById(parent, id);
        if (infoText != null) {
            // id is reassigned here so a failure on the button reports this id instead of the info
            // text's.
            id = R.id.recaptcha_notbot;
            NetflixTextButton notBotButton = ViewBindings.findChildViewById(parent, id);
            if (notBotButton != null) {
                return new RecaptchaDisclaimerBinding(parent, infoText, notBotButton);
            }
        }
        // Also reached when the info text is missing, in which case id still holds the info text's
        // id.
        throw new NullPointerException(UnityPlayerActivity.adjustValue("23191E12070F0045000B0118081C0403450407151A411908130D5227345741").concat(parent.getResources().getResourceName(id)));
    }
}
