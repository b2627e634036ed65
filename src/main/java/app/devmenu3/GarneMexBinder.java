/*
 * Inflates a screen's layout binding, attaches a feed adapter to the binding's RecyclerView once
 * at construction, and on each render pushes the state's item list into that same adapter. It is
 * the holder that BinderChangeObserver with kind 0 feeds GarneMexViewState values to.
 */
package app.devmenu3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.ui.databinding.LevelupFragmentGarneMexBinding;

import garnemex.GarneMexViewState;

import ui.feed.FeedAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.ui.base2.BaseViewHolder;
import app.ui.base2.AppUtils;

public final class GarneMexBinder extends BaseViewHolder {
    public final FeedAdapter adapter;

    public GarneMexBinder(LayoutInflater layoutInflater, ViewGroup viewGroup, FeedAdapter feedAdapter) {
        // No statement may come before super(...), so the null checks are nested inside its
        // argument list. They fail before any layout is inflated.
        super(AppUtils.inflateBinding(checkArguments(layoutInflater, feedAdapter), viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentGarneMexBinding.class)));
        this.adapter = feedAdapter;
        RecyclerView recyclerView = ((LevelupFragmentGarneMexBinding) this.binding).list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.levelupFragmentGarneMexList");
        // The adapter is attached only here. Later renders change its contents, not the adapter
        // instance the RecyclerView holds.
        recyclerView.setAdapter(feedAdapter);
    }

    // Checks the parameters before the superclass constructor inflates the binding.
    private static LayoutInflater checkArguments(LayoutInflater layoutInflater, FeedAdapter feedAdapter) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(feedAdapter, "adapter");
        return layoutInflater;
    }

    @Override
    public void render(Object viewState) {
        GarneMexViewState state = (GarneMexViewState) viewState;
        Intrinsics.checkNotNullParameter(state, "state");
        // Each render hands the adapter the complete item list from the new state, rather than a
        // difference from the previous one.
        FeedAdapter.submitItemsDefault(this.adapter, state.items, null, 2, null);
    }
}
