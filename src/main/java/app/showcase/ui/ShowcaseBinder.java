/*
 * Binds a design showcase screen. The constructor gives the binding's RecyclerView a layout
 * manager chosen from the screen settings and attaches the feed adapter, and each render pushes
 * the state's items into that adapter. The view setup is read only during construction.
 */
package app.showcase.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.design.showcase.databinding.LevelupFragmentTaldaZoBinding;

import com.meldelia.levelup.design.showcase.viewmodel.DesignShowcaseViewState;

import ui.feed.FeedAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ShowcaseBinder extends BaseViewHolder {
    public final FeedAdapter adapter;

    public ShowcaseBinder(LevelupFragmentTaldaZoBinding levelupFragmentTaldaZoBinding, FeedAdapter feedAdapter, ShowcaseViewSetup showcaseViewSetup) {
        super(levelupFragmentTaldaZoBinding);
        Intrinsics.checkNotNullParameter(feedAdapter, "adapter");
        Intrinsics.checkNotNullParameter(showcaseViewSetup, "viewSetup");
        this.adapter = feedAdapter;
        RecyclerView recyclerView = levelupFragmentTaldaZoBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // When useGrid is set, this uses a two-span vertical staggered grid (orientation 1 is
        // VERTICAL); otherwise it uses a vertical, non-reversed linear list.
        recyclerView.setLayoutManager(showcaseViewSetup.screen.useGrid ? new StaggeredGridLayoutManager(2, 1) : new LinearLayoutManager(recyclerView.getContext(), 1, false));
        levelupFragmentTaldaZoBinding.recyclerView.setAdapter(feedAdapter);
    }

    @Override
    public final void render(Object obj) {
        DesignShowcaseViewState designShowcaseViewState = (DesignShowcaseViewState) obj;
        Intrinsics.checkNotNullParameter(designShowcaseViewState, "state");
        // In the $default helper, mask 2 marks the second parameter as defaulted, so the null
        // passed for it is ignored and only the items are supplied.
        FeedAdapter.submitItems$default(this.adapter, designShowcaseViewState.items, null, 2, null);
    }
}
