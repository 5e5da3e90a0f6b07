package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** The attributes and listeners of ImageUrlModel_ that the Epoxy processor would have written out as its builder. */
public interface ImageUrlModelBuilder {
    ImageUrlModelBuilder onBind(OnModelBoundListener<ImageUrlModel_, ImageUrlModel.Holder> onModelBoundListener);
    ImageUrlModelBuilder onUnbind(OnModelUnboundListener<ImageUrlModel_, ImageUrlModel.Holder> onModelUnboundListener);
    ImageUrlModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageUrlModel_, ImageUrlModel.Holder> onModelVisibilityStateChangedListener);
    ImageUrlModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ImageUrlModel_, ImageUrlModel.Holder> onModelVisibilityChangedListener);
    ImageUrlModelBuilder layout(int i);
    ImageUrlModelBuilder id(long j);
    ImageUrlModelBuilder id(CharSequence charSequence);
    ImageUrlModelBuilder id(CharSequence charSequence, long j);
    ImageUrlModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);
    ImageUrlModelBuilder id(Number... numberArr);
    ImageUrlModelBuilder id(long j, long j2);
    ImageUrlModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
    ImageUrlModelBuilder url(String url);
    ImageUrlModelBuilder contentDescription(CharSequence contentDescription);
    ImageUrlModelBuilder backgroundColor(Integer backgroundColor);
    ImageUrlModelBuilder onClick(OnModelClickListener<ImageUrlModel_, ImageUrlModel.Holder> onModelClickListener);
    ImageUrlModelBuilder onClick(View.OnClickListener onClick);
}
