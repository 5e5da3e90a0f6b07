package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** The attributes and listeners of TextModel_ that the Epoxy processor would have written out as its builder. */
public interface TextModelBuilder {
    TextModelBuilder id(long id);
    TextModelBuilder id(long id1, long id2);
    TextModelBuilder id(CharSequence key);
    TextModelBuilder id(CharSequence key, long id);
    TextModelBuilder id(CharSequence key, CharSequence... otherKeys);
    TextModelBuilder id(Number... ids);
    TextModelBuilder layout(int layoutRes);
    TextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    TextModelBuilder onClick(View.OnClickListener onClick);
    TextModelBuilder onClick(OnModelClickListener<TextModel_, TextModel.Holder> onClick);
    TextModelBuilder text(CharSequence text);
    TextModelBuilder stringId(int stringId);
    TextModelBuilder linksClickable(boolean linksClickable);
    TextModelBuilder isSticky(boolean isSticky);
    TextModelBuilder onBind(OnModelBoundListener<TextModel_, TextModel.Holder> listener);
    TextModelBuilder onUnbind(OnModelUnboundListener<TextModel_, TextModel.Holder> listener);
    TextModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> listener);
    TextModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> listener);
}
