/*
 * Inflates the content feed layout binding, and on each render shows or hides the progress view
 * according to the state's loading flag.
 */
package contentfeed.ui;

import android.view.LayoutInflater;
import android.view.View;


import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.databinding.LevelupActivityContentFeedBinding;

import rewards.home.ContentFeedActivityViewState;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

/**
 * Shows or hides the progress indicator of the Content Feed screen.
 */
public final class ContentFeedProgressBinder extends BaseViewHolder<ContentFeedActivityViewState, Object, LevelupActivityContentFeedBinding> {
    public ContentFeedProgressBinder(LayoutInflater inflater) {
        super((LevelupActivityContentFeedBinding) AppUtils.inflateBinding(inflater, null, Reflection.getOrCreateKotlinClass(LevelupActivityContentFeedBinding.class)));
    }

    @Override
    public final void render(ContentFeedActivityViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        final View progressView = ((LevelupActivityContentFeedBinding) binding).progressBinding.root;
        Intrinsics.checkNotNullExpressionValue(progressView, "binding.progress.progress");
        // GONE is used rather than INVISIBLE, so a hidden progress view takes no layout space:
        // loading true shows it, and loading false removes it from the layout.
        progressView.setVisibility(state.loading ? View.VISIBLE : View.GONE);
    }
}
