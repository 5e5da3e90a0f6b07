/*
 * Wraps ImageUrlModel as an Epoxy model. It adds chainable setters for a URL, content description,
 * background color and click listener, four optional lifecycle listeners, and bind-time debug
 * checks. It also holds decryptString, a static XOR decoder that this class and OfflineModel_ call
 * during class initialization to fill their label constants. Every setter calls onMutation before
 * writing through to the base class, so values must be set before the model is added to a
 * controller. After addTo, each bind compares the hashCode with the one recorded at add time. So
 * equals and hashCode decide which changes count: URL, description and color by value, the click
 * and lifecycle listeners only by whether they are set.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ImageUrlModel_ extends ImageUrlModel implements GeneratedModel<ImageUrlModel.Holder>, ImageUrlModelBuilder {
    public OnModelBoundListener<ImageUrlModel_, ImageUrlModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<ImageUrlModel_, ImageUrlModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<ImageUrlModel_, ImageUrlModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<ImageUrlModel_, ImageUrlModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    static String postBindTag;
    static String preBindTag;
    static String backgroundColorLabel;
    static String onClickLabel;
    static String urlLabel;
    static String toStringPrefix;
    /**
     * Shared by every decryptString call. It stays null until the first call fills it, and is then
     * read by index, one entry per input character.
     */
    public static char[] xorKey;

    // XOR-decodes a string against a lazily generated key table.
    public static String decryptString(String xorText) {
        // Built once with 32767 entries. Each entry is the running value x, updated as (x + (i XOR
        // x) + 85) mod 63. For i=0 and x=3 this gives (3+3+85) mod 63 = 28, so the first entry is
        // 28. Every entry lies in 0..62, because x never goes negative.
        if (xorKey == null) {
            xorKey = new char[Short.MAX_VALUE];
            int x = 3;
            for (int i = 0; i < Short.MAX_VALUE; i++) {
                x = (x + (i ^ x) + 85) % 63;
                xorKey[i] = (char) x;
            }
        }
        // The input must be non-null and at most 32767 characters long, or length() or the key
        // lookup throws.
        char[] decryptedChars = new char[xorText.length()];
        char[] xorChars = xorText.toCharArray();
        for (int i2 = 0; i2 < xorText.length(); i2++) {
            // The output array starts at zero, so each output char is just the input char XOR its
            // key entry. Keys are below 64, so only the low six bits of a char can change.
            // Applying the function twice returns the original text.
            decryptedChars[i2] = (char) (decryptedChars[i2] + (xorChars[i2] ^ xorKey[i2]));
        }
        return new String(decryptedChars);
    }

    // Decodes the encoded string constants of this class.
    public static void initEncodedStrings(boolean isMatchingClassName) {
        // With true, the fields are assigned by the recursive call and then again below, giving
        // the same values as a call with false.
        if (isMatchingClassName) {
            initEncodedStrings(false);
        }
        // The first of these calls builds xorKey. Together they fill the labels used by toString
        // and by the two bind checks.
        toStringPrefix = decryptString("");
        postBindTag = decryptString("");
        onClickLabel = decryptString("");
        urlLabel = decryptString("");
        preBindTag = decryptString("");
        backgroundColorLabel = decryptString("");
    }

    static {
        // Runs once during class initialization, before OfflineModel_ or any instance can read the
        // labels or the key table.
        initEncodedStrings(false);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // After the base addTo, addWithDebugValidation records the hashCode (when debug validation
        // is on) that the pre-bind and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ImageUrlModel.Holder object, final int position) {
        // Throws if the URL, description, color or presence of any listener changed after addTo,
        // since all of them feed hashCode.
        validateStateHasNotChangedSinceAdded(preBindTag, position);
    }

    @Override
    public void handlePostBind(final ImageUrlModel.Holder object, final int position) {
        OnModelBoundListener<ImageUrlModel_, ImageUrlModel.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // Checked after the bound listener runs, so a listener that changes the model is caught.
        validateStateHasNotChangedSinceAdded(postBindTag, position);
    }

    @Override
    public ImageUrlModel.Holder createNewHolder(ViewParent parent) {
        // Each call returns a new holder; the parent is not used.
        return new ImageUrlModel.Holder();
    }

    @Override
    public ImageUrlModel_ onBind(OnModelBoundListener<ImageUrlModel_, ImageUrlModel.Holder> onModelBoundListener) {
        // onMutation throws once the model is in a controller, so this and the other setters
        // belong to the build phase.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public ImageUrlModel_ onUnbind(OnModelUnboundListener<ImageUrlModel_, ImageUrlModel.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ImageUrlModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageUrlModel_, ImageUrlModel.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public ImageUrlModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ImageUrlModel_, ImageUrlModel.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void unbind(ImageUrlModel.Holder object) {
        // The base unbind runs first, and the listener is told afterwards.
        super.unbind(object);
        OnModelUnboundListener<ImageUrlModel_, ImageUrlModel.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public ImageUrlModel_ layout(int i) {
        // The layout and id overloads only narrow the return type to ImageUrlModel_ for chaining.
        super.layout(i);
        return this;
    }

    @Override
    public ImageUrlModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public ImageUrlModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ImageUrlModel_ id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public ImageUrlModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public ImageUrlModel_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public ImageUrlModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public String toString() {
        // Field values and label constants alternate after the prefix, and the base text comes
        // last. A null value prints as "null".
        return new StringBuilder(toStringPrefix).append(getOnClick()).append(onClickLabel).append(getUrl()).append(urlLabel)
                .append((Object) getContentDescription()).append(backgroundColorLabel).append(getBackgroundColor()).append("")
                .append(super.toString()).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageUrlModel_) || !super.equals(o)) {
            return false;
        }
        ImageUrlModel_ that = (ImageUrlModel_) o;
        // onClick is compared like the listeners, only by whether it is set. Replacing one click
        // listener with another keeps the model equal and passes the post-add check.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null) || (this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null) || (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) || (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) || (getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }
        // URLs compare by value, and null equals only null.
        if (getUrl() == null ? that.getUrl() != null : !getUrl().equals(that.getUrl())) {
            return false;
        }
        // A String never equals a non-String CharSequence, so the same text in a different
        // CharSequence type counts as a change.
        if (getContentDescription() == null ? that.getContentDescription() != null : !getContentDescription().equals(that.getContentDescription())) {
            return false;
        }
        // Integer.equals compares values, so two separately boxed equal colors match; null matches
        // only null.
        if (getBackgroundColor() != null) {
            return getBackgroundColor().equals(that.getBackgroundColor());
        }
        if (that.getBackgroundColor() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners and onClick add 0 or 1 each, as in equals. URL, description and color add
        // their own hashCode, or 0 when null. An Integer color adds its int value as the last
        // term.
        int result2 = ((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        int result3 = (((((result2 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getOnClick() != null ? 1 : 0)) * 31) + (getUrl() != null ? getUrl().hashCode() : 0)) * 31;
        int result4 = result3 + (getContentDescription() != null ? getContentDescription().hashCode() : 0);
        return (result4 * 31) + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    }

    @Override
    public ImageUrlModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ImageUrlModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ImageUrlModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public ImageUrlModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * onMutation runs before the base field is written, so a call after addTo throws and leaves
     * the URL unchanged.
     */
    @Override
    public ImageUrlModel_ url(String url) {
        onMutation();
        super.setUrl(url);
        return this;
    }

    /**
     * This getter and the ones below read the base field without onMutation, so they are allowed
     * after the model is added.
     */
    public String url() {
        return super.getUrl();
    }

    @Override
    public ImageUrlModel_ contentDescription(CharSequence contentDescription) {
        onMutation();
        super.setContentDescription(contentDescription);
        return this;
    }

    public CharSequence contentDescription() {
        return super.getContentDescription();
    }

    @Override
    public ImageUrlModel_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    public View.OnClickListener onClick() {
        return super.getOnClick();
    }

    @Override
    public ImageUrlModel_ onClick(OnModelClickListener<ImageUrlModel_, ImageUrlModel.Holder> onModelClickListener) {
        onMutation();
        // Null clears the click. Otherwise the model-aware listener is wrapped in Epoxy's adapter,
        // so it can sit in the same View.OnClickListener field as a plain listener.
        if (onModelClickListener == null) {
            super.setOnClick(null);
        } else {
            super.setOnClick(new WrappedEpoxyModelClickListener<>(onModelClickListener));
        }
        return this;
    }

    @Override
    public ImageUrlModel_ onClick(View.OnClickListener onClick) {
        // Shares one field with the other onClick overload, so whichever is called last wins.
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    @Override
    public ImageUrlModel_ reset() {
        // Every listener and base value is set to null before super.reset, so the model returns to
        // its unset state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setOnClick(null);
        super.setUrl(null);
        super.setContentDescription(null);
        super.setBackgroundColor(null);
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int i, ImageUrlModel.Holder object) {
        // The listener runs before the base handler, the reverse of the order in unbind.
        OnModelVisibilityStateChangedListener<ImageUrlModel_, ImageUrlModel.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, i);
        }
        super.onVisibilityStateChanged(i, object);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ImageUrlModel.Holder object) {
        OnModelVisibilityChangedListener<ImageUrlModel_, ImageUrlModel.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            // The listener gets this model and the holder, then the four values in the order the
            // base method receives them.
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, object);
    }
}
