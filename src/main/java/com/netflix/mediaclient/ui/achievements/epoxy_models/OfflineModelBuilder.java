package com.netflix.mediaclient.ui.achievements.epoxy_models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** The attributes and listeners of OfflineModel_ that the Epoxy processor would have written out as its builder. */
public interface OfflineModelBuilder {
    OfflineModelBuilder onBind(OnModelBoundListener<OfflineModel_, OfflineModel.Holder> onModelBoundListener);
    OfflineModelBuilder onUnbind(OnModelUnboundListener<OfflineModel_, OfflineModel.Holder> onModelUnboundListener);
    OfflineModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OfflineModel_, OfflineModel.Holder> onModelVisibilityStateChangedListener);
    OfflineModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OfflineModel_, OfflineModel.Holder> onModelVisibilityChangedListener);
    OfflineModelBuilder layout(int i);
    OfflineModelBuilder id(long j);
    OfflineModelBuilder id(CharSequence charSequence);
    OfflineModelBuilder id(CharSequence charSequence, long j);
    OfflineModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);
    OfflineModelBuilder id(Number... numberArr);
    OfflineModelBuilder id(long j, long j2);
    OfflineModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
