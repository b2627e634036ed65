/*
 * Requests the next page of map results during downward scrolling: each downward scroll reads the
 * visible window from the layout manager and dispatches LoadNextPage to the binder.
 */
package app.map2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base2.BaseViewHolder;

import checkout.locations.MapEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final MapListBinder.BinderLayoutManager layoutManager;
    public final MapListBinder dispatcher;

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only downward scrolls count, so upward or purely horizontal scrolling (dy <= 0) never
        // requests a page.
        if (dy > 0) {
            MapListBinder.BinderLayoutManager manager = this.layoutManager;
            BaseViewHolder binder = this.dispatcher;
            int position = manager.findFirstVisibleItemPosition();
            int itemCount = manager.getItemCount();
            int childCount = manager.getChildCount();
            // Ask for the next page once the end of the list comes into view
            if (itemCount != 0 && position + childCount >= itemCount) {
                binder.dispatch(MapEvent.LoadNextPage.INSTANCE);
            }
        }
    }

    public PaginationScrollListener(MapListBinder.BinderLayoutManager layoutManager, MapListBinder dispatcher) {
        this.layoutManager = layoutManager;
        this.dispatcher = dispatcher;
    }
}
