/*
 * Shows a punch card as a nested grid. The constructor builds a FeedAdapter from the given
 * view-holder factory and attaches it to the inner RecyclerView. That RecyclerView gets the shared
 * view pool, a three-column grid and spacing decoration. bind then hands the item's child list to
 * the adapter, so the cells are whatever ListItems the card holds, each drawn by a holder from the
 * factory.
 */
package loyalty3;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.ui.databinding.LevelupBriviBexPunchCardBinding;

import gridspacing.GridItemSpacingDecoration;

import ui.feed.BaseViewHolder;
import ui.feed.FeedAdapter;
import ui.feed.ItemViewHolderFactory;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class BriviBexPunchCardViewHolder extends BaseViewHolder {
    public final FeedAdapter adapter;

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listitem) {
        // Input that is not a BriviBexPunchCardItem throws ClassCastException. The trailing null,
        // 2, null leave the second setItems argument at its default.
        FeedAdapter.setItems$default(this.adapter, ((BriviBexPunchCardItem) listitem).itemList, null, 2, null);
    }

    public BriviBexPunchCardViewHolder(ViewGroup parent, ItemViewHolderFactory itemViewHolderFactory, RecyclerView.RecycledViewPool viewPool) {
        super(AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupBriviBexPunchCardBinding.class)), NoOpActionListener.INSTANCE);
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(viewPool, "viewPool");
        this.adapter = new FeedAdapter(itemViewHolderFactory);
        RecyclerView recyclerView = ((LevelupBriviBexPunchCardBinding) this.binding).punchCardList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.punchCardList");
        recyclerView.setAdapter(this.adapter);
        // The pool is passed in rather than created, so inner holders can be reused across punch
        // cards instead of each nested list keeping its own.
        recyclerView.setRecycledViewPool(viewPool);
        // Nested scrolling is off, so the inner grid does not take scroll gestures on its own
        // inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        // With no item animator, replacing items on rebind runs without change animations.
        recyclerView.setItemAnimator(null);
        Context context = recyclerView.getContext();
        // punches are laid out in a fixed grid of three columns
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        Resources resources = recyclerView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The spacing decoration is built from the view's resources.
        recyclerView.addItemDecoration(new GridItemSpacingDecoration(resources));
    }
}
