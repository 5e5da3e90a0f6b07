/*
 * Describes a text row in an Epoxy list and lets callers build it fluently. Each setter calls
 * onMutation() and then stores a click listener, the text, a string resource id, the
 * links-clickable flag or the sticky flag in TextModel. createNewHolder supplies a
 * TextModel.Holder for each view. addTo records the model's state, and the pre- and post-bind
 * hooks check that it has not changed since. Bind, unbind and visibility events reach any
 * registered callbacks, equals and hashCode decide during diffing whether a row needs rebinding,
 * and reset restores the defaults for reuse.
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

public class TextModel_ extends TextModel implements GeneratedModel<TextModel.Holder>, TextModelBuilder {
  /**
   * Assigned by initStrings when the class loads; two of them are the descriptions for the
   * bind-time state checks, and the rest frame the attribute values in toString.
   */
  static String textSeparator;

  static String isStickySeparator;

  static String toStringPrefix;

  static String stringIdSeparator;

  static String linksClickableSeparator;

  static String postBindChangeDescription;

  static String preBindChangeDescription;

  /**
   * Optional callbacks; null means none is registered, and reset clears all four.
   */
  public OnModelBoundListener<TextModel_, TextModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<TextModel_, TextModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  static {
    // Runs once when the class loads, before any instance can be bound or printed.
    initStrings(false);
  }

  public TextModel_() {
  }

  // Fills the string constants used by the bind checks and toString().
  public static void initStrings(boolean repeat) {
    // With repeat set, every field is assigned by the nested call and then once more below.
    if (repeat) {
      initStrings(false);
    }
    postBindChangeDescription = ImageUrlModel_.decryptString("");
    preBindChangeDescription = ImageUrlModel_.decryptString("");
    textSeparator = ImageUrlModel_.decryptString("");
    linksClickableSeparator = ImageUrlModel_.decryptString("");
    isStickySeparator = ImageUrlModel_.decryptString("");
    stringIdSeparator = ImageUrlModel_.decryptString("");
    toStringPrefix = ImageUrlModel_.decryptString("");
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after the base add and records the state that handlePreBind and
    // handlePostBind check.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TextModel_)) return false;
    if (!super.equals(o)) return false;
    TextModel_ that = (TextModel_) o;
    // Callbacks and the click listener count only by whether they are set, so replacing one with
    // another leaves two models equal.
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
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    // Text equality uses the CharSequence's own equals, so the outcome depends on the text's
    // implementation type; stringId, linksClickable and isSticky are primitives compared with !=.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getStringId() != that.getStringId()) {
      return false;
    }
    if (getLinksClickable() != that.getLinksClickable()) {
      return false;
    }
    if (isSticky() != that.isSticky()) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final TextModel.Holder object, final int position) {
    // Checks, before binding, that the state still matches what addTo recorded.
    validateStateHasNotChangedSinceAdded(preBindChangeDescription, position);
  }

  @Override
  public void handlePostBind(final TextModel.Holder object, final int position) {
    // The bound callback runs first, so any change it makes to this model is seen by the check
    // that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded(postBindChangeDescription, position);
  }

  @Override
  public int hashCode() {
    // Follows equals step by step; the string id is added as is, e.g. from result 5 with stringId
    // 7 the step gives 31 * 5 + 7 = 162, and int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + getStringId();
    result = 31 * result + (getLinksClickable() ? 1 : 0);
    result = 31 * result + (isSticky() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The cast selects StringBuilder.append(Object) for the text; the base model's description
    // closes the string.
    return new StringBuilder(toStringPrefix).append(getOnClick())
        .append(textSeparator).append((Object) getText())
        .append(stringIdSeparator).append(getStringId())
        .append(linksClickableSeparator).append(getLinksClickable())
        .append(isStickySeparator).append(isSticky())
        .append("").append(super.toString()).toString();
  }

  @Override
  public void unbind(TextModel.Holder object) {
    // The unbind callback, if set, is told only after the base unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TextModel.Holder createNewHolder(ViewParent parent) {
    // Every call returns a separate Holder instance.
    return new TextModel.Holder();
  }

  @Override
  public TextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public View.OnClickListener onClick() {
    return super.getOnClick();
  }

  /**
   * Click listener for text
   */
  @Override
  public TextModel_ onClick(View.OnClickListener onClick) {
    // onMutation must come before the store so a change to an already added model is reported
    // first; each setter below keeps this order.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Click listener for text
   */
  @Override
  public TextModel_ onClick(OnModelClickListener<TextModel_, TextModel.Holder> onClick) {
    onMutation();
    // Null clears the click listener; otherwise the model-aware listener is wrapped so it fits the
    // same View.OnClickListener field.
    if (onClick == null) {
      super.setOnClick(null);
    } else {
      super.setOnClick(new WrappedEpoxyModelClickListener<TextModel_, TextModel.Holder>(onClick));
    }
    return this;
  }

  public CharSequence text() {
    return super.getText();
  }

  /**
   * Text
   */
  @Override
  public TextModel_ text(CharSequence text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public int stringId() {
    return super.getStringId();
  }

  /**
   * Text resource reference
   */
  @Override
  public TextModel_ stringId(int stringId) {
    onMutation();
    super.setStringId(stringId);
    return this;
  }

  public boolean linksClickable() {
    return super.getLinksClickable();
  }

  /**
   * Text links clickable flag
   */
  @Override
  public TextModel_ linksClickable(boolean linksClickable) {
    onMutation();
    super.setLinksClickable(linksClickable);
    return this;
  }

  @Override
  public boolean isSticky() {
    // Returns the base value as is; equals, hashCode and toString read the flag through this
    // method.
    return super.isSticky();
  }

  /**
   * Sticky text
   */
  @Override
  public TextModel_ isSticky(boolean isSticky) {
    onMutation();
    // The builder method is named isSticky, but the value is stored through setSticky.
    super.setSticky(isSticky);
    return this;
  }

  @Override
  public TextModel_ onBind(OnModelBoundListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    // Invoked from handlePostBind after each bind while set.
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextModel_ onUnbind(OnModelUnboundListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextModel.Holder object) {
    // The registered callback is told before the base model; onVisibilityStateChanged follows the
    // same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextModel_ reset() {
    // Clears the four callbacks, then sets the click listener and text to null, the string id to 0
    // and both flags to false before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnClick(null);
    super.setText(null);
    super.setStringId(0);
    super.setLinksClickable(false);
    super.setSticky(false);
    super.reset();
    return this;
  }
}
