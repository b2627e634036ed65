package app.faq2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.s_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.databinding.LevelupFragmentFaqTopicBinding;

import faq3.FaqTopicViewState;

import ui.feed.FeedAdapter;

import v00.w_2;

import wc.e_2;

public final class FaqTopicViewHolder extends BaseViewHolder {
    public final FeedAdapter adapter;

    /**
     * The binding class passed to s_2.d0 must match the cast in this constructor and in render.
     */
    public FaqTopicViewHolder(LayoutInflater inflater, ViewGroup group, FeedAdapter adapter) {
        e_2.v(inflater, "inflater");
        e_2.v(adapter, "adapter");
        super(s_2.d0(inflater, group, w_2.a(LevelupFragmentFaqTopicBinding.class)));
        this.adapter = adapter;
        ((LevelupFragmentFaqTopicBinding) binding).topicList.setAdapter(adapter);
    }

    @Override
    public final void render(Object state) {
        FaqTopicViewState faqTopicViewState = (FaqTopicViewState) state;
        e_2.v(faqTopicViewState, "state");
        FeedAdapter.updateItems(this.adapter, faqTopicViewState.items, null, 2, null);
        LevelupFragmentFaqTopicBinding levelupFragmentFaqTopicBinding = (LevelupFragmentFaqTopicBinding) this.binding;
        View progress = levelupFragmentFaqTopicBinding.progress.progress;
        e_2.u(progress, "progress.progress");
        // 0 is View.VISIBLE and 8 is View.GONE: the progress view shows only while loading, and
        // the list below only when not, so exactly one is visible.
        progress.setVisibility(faqTopicViewState.loading ? 0 : 8);
        RecyclerView topicList = levelupFragmentFaqTopicBinding.topicList;
        e_2.u(topicList, "topicList");
        topicList.setVisibility(faqTopicViewState.loading ? 8 : 0);
    }
}
