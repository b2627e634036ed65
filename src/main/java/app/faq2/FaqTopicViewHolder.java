/*
 * View holder for a FAQ topic list: it inflates LevelupFragmentFaqTopicBinding and attaches the
 * given FeedAdapter to the topic list once. On each render it pushes the state's items into that
 * adapter and toggles between a loading indicator and the list.
 */
package app.faq2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.databinding.LevelupFragmentFaqTopicBinding;

import faq3.FaqTopicViewState;

import ui.feed.FeedAdapter;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class FaqTopicViewHolder extends BaseViewHolder {
    public final FeedAdapter adapter;

    public FaqTopicViewHolder(LayoutInflater inflater, ViewGroup group, FeedAdapter adapter) {
        // The binding is inflated in the super call, which Java requires to come first, so the
        // inflater null check only runs afterwards.
        super(AppUtils.inflateBinding(inflater, group, Reflection.getOrCreateKotlinClass(LevelupFragmentFaqTopicBinding.class)));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        ((LevelupFragmentFaqTopicBinding) binding).topicList.setAdapter(adapter);
    }

    @Override
    public final void render(Object state) {
        FaqTopicViewState faqTopicViewState = (FaqTopicViewState) state;
        Intrinsics.checkNotNullParameter(faqTopicViewState, "state");
        FeedAdapter.updateItems(this.adapter, faqTopicViewState.items, null, 2, null);
        LevelupFragmentFaqTopicBinding levelupFragmentFaqTopicBinding = (LevelupFragmentFaqTopicBinding) this.binding;
        View progress = levelupFragmentFaqTopicBinding.loading.layout;
        Intrinsics.checkNotNullExpressionValue(progress, "progress.progress");
        // With 0 as View.VISIBLE and 8 as View.GONE, loading true shows the progress view and
        // removes the list, while false does the reverse, so exactly one of the two is shown.
        progress.setVisibility(faqTopicViewState.loading ? 0 : 8);
        RecyclerView topicList = levelupFragmentFaqTopicBinding.topicList;
        Intrinsics.checkNotNullExpressionValue(topicList, "topicList");
        topicList.setVisibility(faqTopicViewState.loading ? 8 : 0);
    }
}
