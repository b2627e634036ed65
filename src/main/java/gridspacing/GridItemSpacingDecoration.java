/*
 * Offsets each grid cell so neighbouring cells share a fixed pixel gap. Span count, spacing
 * resource and edge mode are fixed in the constructor.
 */
package gridspacing;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.internal.Intrinsics;

// Spreads the spacing evenly across the columns of a grid.
public final class GridItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final boolean includeEdge;

    public final int spacingDimenRes;

    public final Resources resources;

    public final int spanCount;

    /**
     * Fixed for three columns, with the margin_4 dimension as spacing and outer edges included.
     */
    public GridItemSpacingDecoration(Resources resources) {
        this.resources = resources;
        spanCount = 3;
        spacingDimenRes = R.dimen.margin_4;
        includeEdge = true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // Assumes each item fills one column, so the adapter position modulo three gives the
        // column.
        int column = position % spanCount;
        // Converted to whole pixels on every call.
        int spacing = resources.getDimensionPixelSize(spacingDimenRes);
        if (includeEdge) {
            // Example, spacing 12: columns get left/right 12/4, 8/8 and 4/12, so each inner gap
            // totals 12 and the outer edges are 12.
            outRect.left = spacing - ((column * spacing) / spanCount);
            outRect.right = ((column + 1) * spacing) / spanCount;
            // Only the first row gets top spacing; the bottom spacing of the row above provides
            // the gap for later rows.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
            return;
        }
        // Without edges, spacing 12 gives 0/8, 4/4 and 8/0, so outer edges get nothing while inner
        // gaps still total 12.
        outRect.left = (column * spacing) / spanCount;
        outRect.right = spacing - (((column + 1) * spacing) / spanCount);
        // Here the top gap goes on every row after the first instead.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
