package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** The attributes and listeners of SpacerModel_ that the Epoxy processor would have written out as its builder. */
public interface SpacerModelBuilder {
    SpacerModelBuilder id(long id);
    SpacerModelBuilder id(long id1, long id2);
    SpacerModelBuilder id(CharSequence key);
    SpacerModelBuilder id(CharSequence key, long id);
    SpacerModelBuilder id(CharSequence key, CharSequence... otherKeys);
    SpacerModelBuilder id(Number... ids);
    SpacerModelBuilder layout(int layoutRes);
    SpacerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    SpacerModelBuilder width(Integer width);
    SpacerModelBuilder height(Integer height);
    SpacerModelBuilder visibility(int visibility);
    SpacerModelBuilder clickListener(View.OnClickListener clickListener);
    SpacerModelBuilder clickListener(
      OnModelClickListener<SpacerModel_, KotlinEpoxyHolder> clickListener);
    SpacerModelBuilder optInMeasuring(boolean optInMeasuring);
    SpacerModelBuilder onBind(OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> listener);
    SpacerModelBuilder onUnbind(OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> listener);
    SpacerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> listener);
    SpacerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> listener);
}
