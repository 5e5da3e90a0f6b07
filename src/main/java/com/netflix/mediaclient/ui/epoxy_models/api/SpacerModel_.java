/*
 * Describes a spacer row in an Epoxy list and lets callers build it fluently. Each setter calls
 * onMutation() and then stores width, height, visibility, a click listener or the opt-in measuring
 * flag in SpacerModel. addTo records the model's state so the pre- and post-bind hooks can check
 * that it has not changed since. Bind, unbind and visibility events are passed to any callbacks
 * the caller registered. equals and hashCode drive Epoxy's diffing, and reset clears every
 * attribute and callback so the instance can be filled again.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;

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

public class SpacerModel_ extends SpacerModel implements GeneratedModel<KotlinEpoxyHolder>, SpacerModelBuilder {
  /**
   * The seven strings below are assigned by initStrings when the class loads; the two change
   * descriptions are passed to the bind-time state checks, and the rest are joined around the
   * attribute values in toString.
   */
  static String clickListenerSeparator;

  static String visibilitySeparator;

  static String optInMeasuringSeparator;

  static String postBindChangeDescription;

  static String preBindChangeDescription;

  static String heightSeparator;

  static String toStringPrefix;

  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means none is registered, and reset sets all four back to null.
   */
  public OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  static {
    // Runs once at class load, so every string field is assigned before any instance can be bound
    // or printed.
    initStrings(false);
  }

  public SpacerModel_() {
  }

  // Fills the string constants used by the bind checks and toString().
  public static void initStrings(boolean repeat) {
    // With repeat set, the nested call assigns every field and the lines below then assign each
    // one again.
    if (repeat) {
      initStrings(false);
    }
    preBindChangeDescription = ImageUrlModel_.decryptString("");
    heightSeparator = ImageUrlModel_.decryptString("");
    clickListenerSeparator = ImageUrlModel_.decryptString("");
    toStringPrefix = ImageUrlModel_.decryptString("");
    postBindChangeDescription = ImageUrlModel_.decryptString("");
    optInMeasuringSeparator = ImageUrlModel_.decryptString("");
    visibilitySeparator = ImageUrlModel_.decryptString("");
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first; addWithDebugValidation then records this model's state, which
    // handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpacerModel_)) return false;
    if (!super.equals(o)) return false;
    SpacerModel_ that = (SpacerModel_) o;
    // The four callbacks are compared only by whether each is set, so swapping one callback for
    // another does not make two models unequal for diffing.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Width and height are nullable Integers and need the null-safe comparison; visibility and the
    // opt-in flag are primitives compared with !=.
    if (getWidth() != null ? !getWidth().equals(that.getWidth()) : that.getWidth() != null) {
      return false;
    }
    if (getHeight() != null ? !getHeight().equals(that.getHeight()) : that.getHeight() != null) {
      return false;
    }
    if (getVisibility() != that.getVisibility()) {
      return false;
    }
    // Like the callbacks, the click listener counts only by presence, not by identity.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getOptInMeasuring() != that.getOptInMeasuring()) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final KotlinEpoxyHolder object, final int position) {
    // Checks, before the view is bound, that the state still matches what addTo recorded; the
    // description string is passed along with the position.
    validateStateHasNotChangedSinceAdded(preBindChangeDescription, position);
  }

  @Override
  public void handlePostBind(final KotlinEpoxyHolder object, final int position) {
    // The bound callback runs before the check, so a callback that changes this model is caught by
    // the same check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded(postBindChangeDescription, position);
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash alike; each step is result = 31 * result
    // + x, e.g. from 2 a set bound callback gives 31 * 2 + 1 = 63, and presence-only fields add
    // just 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getWidth() != null ? getWidth().hashCode() : 0);
    result = 31 * result + (getHeight() != null ? getHeight().hashCode() : 0);
    result = 31 * result + getVisibility();
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getOptInMeasuring() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each attribute follows its separator, and the base model's own description ends the text.
    return new StringBuilder(toStringPrefix).append(getWidth())
        .append(heightSeparator).append(getHeight())
        .append(visibilitySeparator).append(getVisibility())
        .append(clickListenerSeparator).append(getClickListener())
        .append(optInMeasuringSeparator).append(getOptInMeasuring())
        .append("").append(super.toString()).toString();
  }

  @Override
  public void unbind(KotlinEpoxyHolder object) {
    // The base unbind finishes before the unbind callback, if any, is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SpacerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpacerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpacerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpacerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpacerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpacerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpacerModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpacerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpacerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpacerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpacerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * These unprefixed getters read straight from SpacerModel and pair with the setters of the same
   * name.
   */
  public Integer width() {
    return super.getWidth();
  }

  @Override
  public SpacerModel_ width(Integer width) {
    // onMutation comes before the write, so a change to a model already added is reported before
    // its stored value moves; every setter below follows the same order.
    onMutation();
    super.setWidth(width);
    return this;
  }

  public Integer height() {
    return super.getHeight();
  }

  @Override
  public SpacerModel_ height(Integer height) {
    onMutation();
    super.setHeight(height);
    return this;
  }

  public int visibility() {
    return super.getVisibility();
  }

  @Override
  public SpacerModel_ visibility(int visibility) {
    onMutation();
    super.setVisibility(visibility);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public SpacerModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public SpacerModel_ clickListener(
      OnModelClickListener<SpacerModel_, KotlinEpoxyHolder> clickListener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped so it can be stored
    // in the same field as a plain View.OnClickListener.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<SpacerModel_, KotlinEpoxyHolder>(clickListener));
    }
    return this;
  }

  public boolean optInMeasuring() {
    return super.getOptInMeasuring();
  }

  @Override
  public SpacerModel_ optInMeasuring(boolean optInMeasuring) {
    onMutation();
    super.setOptInMeasuring(optInMeasuring);
    return this;
  }

  @Override
  public SpacerModel_ onBind(OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> listener) {
    onMutation();
    // Invoked from handlePostBind after each bind while it is set.
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpacerModel_ onUnbind(OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpacerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, KotlinEpoxyHolder object) {
    // The registered callback hears the change before the base model does;
    // onVisibilityStateChanged below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SpacerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> listener) {
    // Stored for onVisibilityStateChanged, which passes the model, holder and new state to it.
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, KotlinEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpacerModel_ reset() {
    // Clears the four callbacks, then sets width and height to null, visibility to 0, the click
    // listener to null and opt-in measuring to false before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setWidth(null);
    super.setHeight(null);
    super.setVisibility(0);
    super.setClickListener(null);
    super.setOptInMeasuring(false);
    super.reset();
    return this;
  }
}
