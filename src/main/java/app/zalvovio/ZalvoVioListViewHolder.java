/*
 * Shows a horizontal strip of upsell items inside the review order list. One ZalvoVioAdapter is
 * created with the holder and kept across binds. Each bind sets the inner RecyclerView's layout
 * manager, spacing decoration and adapter, then hands the entry's items to the adapter. Events
 * from the inner rows go to the event sender this holder was given.
 */
package app.zalvovio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.UnitSupplier;
import app.ui.base.ItemViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ZalvoVioListViewHolder extends ItemViewHolder {
    public RecyclerView recyclerView;
    public final ZalvoVioAdapter adapter;

    @Override
    public final void bind(Object item) {
        // The item must be an OrderListEntry.UpsellList; other entries fail this cast.
        OrderListEntry.UpsellList upsellList = (OrderListEntry.UpsellList) item;
        View findViewById = this.itemView.findViewById(R.id.levelup_review_order_upsell_list);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…review_order_upsell_list)");
        RecyclerView recyclerView2 = (RecyclerView) findViewById;
        this.recyclerView = recyclerView2;
        Context context = this.itemView.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal order;
        // a new manager replaces the old one on every bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(linearLayoutManager);
            RecyclerView recyclerView4 = this.recyclerView;
            if (recyclerView4 != null) {
                int orientation = linearLayoutManager.getOrientation();
                Context context2 = this.itemView.getContext();
                // Any UpsellItemDecoration left by an earlier bind is removed before a new one is
                // added, because the offsets of all decorations add up: two would give each item a
                // 30dp gap instead of 15dp. The loop runs backwards so that removals do not shift
                // indices still to be checked.
                for (int i = recyclerView4.getItemDecorationCount() - 1; i >= 0; i--) {
                    if (recyclerView4.getItemDecorationAt(i) instanceof UpsellItemDecoration) {
                        recyclerView4.removeItemDecorationAt(i);
                    }
                }
                recyclerView4.addItemDecoration(new UpsellItemDecoration(orientation, this, context2));
                RecyclerView recyclerView5 = this.recyclerView;
                if (recyclerView5 != null) {
                    recyclerView5.setAdapter(this.adapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // The items always go to the same adapter, so binding a new list replaces its contents
        // instead of creating another adapter.
        this.adapter.submitItems(upsellList.items, UnitSupplier.instance);
    }

    public ZalvoVioListViewHolder(ViewGroup viewGroup, Function1<? super ViewEvent, Unit> function1) {
        super(viewGroup, R.layout.levelup_review_order_upsell_list, function1);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(function1, "eventSender");
        this.adapter = new ZalvoVioAdapter(function1);
    }
}
