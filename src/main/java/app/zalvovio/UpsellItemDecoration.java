/*
 * Spaces items in the horizontal upsell list by giving each one a right-hand gap of 15
 * density-independent pixels, converted with the owning list holder's display metrics.
 */
package app.zalvovio;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class UpsellItemDecoration extends DividerItemDecoration {
    public final ZalvoVioListViewHolder this$0;

    public UpsellItemDecoration(int i, ZalvoVioListViewHolder zalvoVioListViewHolder, Context context) {
        super(context, i);
        this.this$0 = zalvoVioListViewHolder;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP and the cast truncates: at density 2.625, 15dp is
        // 39.375px, giving 39. Every item, the last included, gets the gap.
        rect.set(0, 0, (int) TypedValue.applyDimension(1, 15.0f, this.this$0.itemView.getResources().getDisplayMetrics()), 0);
    }
}
