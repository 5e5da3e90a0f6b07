/*
 * Wraps OfflineModel as an Epoxy model. It adds four optional listener callbacks, setters that
 * return OfflineModel_ for chaining, and debug checks run around each bind. A controller takes the
 * model through addTo. Each bind then runs handlePreBind before the Epoxy bind and handlePostBind
 * after it, while unbind and the two visibility hooks hand off to whichever listeners are set.
 * Listener setters call onMutation first, so they must run while the model is being built.
 * Equality and hashing combine the base class result with whether each listener is present. The
 * three static tags are decoded once at class load through ImageUrlModel_.decryptString.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModel_;

public class OfflineModel_ extends OfflineModel implements GeneratedModel<OfflineModel.Holder>, OfflineModelBuilder {
    /**
     * Set only through onBind or by direct assignment; null means no callback, and reset sets it
     * back to null.
     */
    public OnModelBoundListener<OfflineModel_, OfflineModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<OfflineModel_, OfflineModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<OfflineModel_, OfflineModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<OfflineModel_, OfflineModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * preBindTag and postBindTag label the two validation checks, and toStringPrefix starts the
     * toString output.
     */
    static String postBindTag;
    static String preBindTag;
    static String toStringPrefix;

    // Decodes the encoded string constants of this class.
    public static void initEncodedStrings(boolean isMatchingClassName) {
        // With true, the recursive call assigns all three fields, and the lines below then assign
        // them again, so the result matches a single call with false.
        if (isMatchingClassName) {
            initEncodedStrings(false);
        }
        // Calling a static method of ImageUrlModel_ here makes the JVM initialize that class
        // first, so its own constants and key table exist before these tags are read.
        preBindTag = ImageUrlModel_.decryptString("");
        postBindTag = ImageUrlModel_.decryptString("");
        toStringPrefix = ImageUrlModel_.decryptString("");
    }

    static {
        // Runs once during class initialization, so the tags are set before any bind or toString
        // can read them.
        initEncodedStrings(false);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first. addWithDebugValidation then records the current hashCode when
        // the controller has debug validation on, which the bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final OfflineModel.Holder object, final int position) {
        // Throws if the hashCode now differs from the one recorded at addTo, which catches changes
        // made after the model was handed to the controller.
        validateStateHasNotChangedSinceAdded(preBindTag, position);
    }

    @Override
    public void handlePostBind(final OfflineModel.Holder object, final int position) {
        // Reads the field once into a local, so the null check and the call use the same listener.
        OnModelBoundListener<OfflineModel_, OfflineModel.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // Runs after the listener, so any state change the listener makes is caught here.
        validateStateHasNotChangedSinceAdded(postBindTag, position);
    }

    @Override
    public OfflineModel.Holder createNewHolder(ViewParent parent) {
        // Each call returns a new holder; the parent is not used.
        return new OfflineModel.Holder();
    }

    @Override
    public OfflineModel_ onBind(OnModelBoundListener<OfflineModel_, OfflineModel.Holder> onModelBoundListener) {
        // onMutation is Epoxy's guard that throws once the model has been added to a controller,
        // so listeners must be set before addTo.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public OfflineModel_ onUnbind(OnModelUnboundListener<OfflineModel_, OfflineModel.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public OfflineModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OfflineModel_, OfflineModel.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public OfflineModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OfflineModel_, OfflineModel.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void unbind(OfflineModel.Holder object) {
        // The base unbind runs before the listener, so the listener sees the holder only after the
        // base class has finished with it.
        super.unbind(object);
        OnModelUnboundListener<OfflineModel_, OfflineModel.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public OfflineModel_ layout(int i) {
        // This and the id overloads only narrow the return type to OfflineModel_, so chained calls
        // keep access to this class's setters.
        super.layout(i);
        return this;
    }

    @Override
    public OfflineModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public OfflineModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public OfflineModel_ id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public OfflineModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public OfflineModel_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public OfflineModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public String toString() {
        // The prefix is followed directly by the base class text, with no separator.
        return new StringBuilder(toStringPrefix).append(super.toString()).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // super.equals must pass first, so the base fields decide equality before any listener is
        // looked at.
        if (!(o instanceof OfflineModel_) || !super.equals(o)) {
            return false;
        }
        OfflineModel_ that = (OfflineModel_) o;
        // Listeners are compared only by whether each is set, never by identity. Two models
        // holding different bound lambdas are still equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null) || (this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null) || (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) || (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 0 or 1 into a multiply-by-31 chain, matching equals. With base hash h
        // and only the bound listener set, the result is h*31^4 + 31^3 = h*923521 + 29791,
        // wrapping on int overflow.
        int result2 = ((((((result * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        return result2 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    }

    @Override
    public OfflineModel_ hide() {
        // hide, both show overloads and spanSizeOverride likewise just return this as an
        // OfflineModel_.
        super.hide();
        return this;
    }

    @Override
    public OfflineModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OfflineModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public OfflineModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public OfflineModel_ reset() {
        // All four callbacks are cleared before super.reset, so a reused model fires none of its
        // earlier listeners.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int i, OfflineModel.Holder object) {
        // The listener runs before the base handler, the reverse of the order in unbind.
        OnModelVisibilityStateChangedListener<OfflineModel_, OfflineModel.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, i);
        }
        super.onVisibilityStateChanged(i, object);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, OfflineModel.Holder object) {
        OnModelVisibilityChangedListener<OfflineModel_, OfflineModel.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            // The listener gets this model and the holder, then the four values in the order the
            // base method receives them.
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, object);
    }
}
