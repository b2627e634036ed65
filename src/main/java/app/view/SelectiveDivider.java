/*
 * Draws a horizontal divider under selected rows of a vertical menu list. It chooses between a
 * header divider and an item-options divider by the view types of a row and the row after it.
 * shouldDrawDivider decides for each adapter position and stores the chosen drawable in the shared
 * divider field. getItemOffsets and onDraw each call it first and then read that field, so the
 * field holds whichever drawable the latest call picked. getItemOffsets reserves the drawable's
 * height below the row, and onDraw paints the drawable into that strip.
 */
package app.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemAdapter;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.menu.item.ItemDetailEvent;
import app.menu.item.MenuListItem;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SelectiveDivider extends RecyclerView.ItemDecoration {

    /**
     * Supplies the view types that decide where dividers go; RecyclerView's own adapter is used
     * only for the item count.
     */
    public final ItemAdapter<MenuListItem, ItemDetailEvent> adapter;
    /**
     * Null until shouldDrawDivider first returns true; each read below comes right after such a
     * call, so the uninitialized-property branches are reached only if that call order changes.
     */
    public Drawable divider;
    /**
     * Set to 1 in the constructor, which selects the vertical-list path in onDraw and
     * getItemOffsets.
     */
    public final int orientation;
    /**
     * Scratch rectangle reused for each child's decorated bounds, so no rectangle is allocated per
     * row while drawing.
     */
    public final Rect bounds;
    public final Resources resources;

    public SelectiveDivider(ItemAdapter<MenuListItem, ItemDetailEvent> itemAdapter, Resources resources) {
        Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
        this.adapter = itemAdapter;
        this.orientation = 1;
        this.resources = resources;
        this.bounds = new Rect();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int i;
        int i2;
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (recyclerView.getLayoutManager() != null) {
            if (this.orientation == 1) {
                // The save and restore pair keeps the padding clip from affecting later drawing on
                // the same canvas.
                canvas.save();
                // When the list clips to its padding, dividers span only the padded content width
                // and are clipped to it; otherwise they span the full width starting at 0.
                if (recyclerView.getClipToPadding()) {
                    i2 = recyclerView.getPaddingLeft();
                    i = recyclerView.getWidth() - recyclerView.getPaddingRight();
                    canvas.clipRect(i2, recyclerView.getPaddingTop(), i, recyclerView.getHeight() - recyclerView.getPaddingBottom());
                } else {
                    i = recyclerView.getWidth();
                    i2 = 0;
                }
                int childCount = recyclerView.getChildCount();
                for (int i3 = 0; i3 < childCount; i3++) {
                    View childAt = recyclerView.getChildAt(i3);
                    // -1 means the child currently has no adapter position, so it gets no divider.
                    int position = recyclerView.getChildAdapterPosition(childAt);
                    if (position != -1 && shouldDrawDivider(recyclerView, position)) {
                        recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
                        // Bottom edge of the row, including the offset reserved in getItemOffsets
                        // and any current translation, so the divider moves with an animating row.
                        int i4 = this.bounds.bottom + Math.round(childAt.getTranslationY());
                        Drawable drawable = this.divider;
                        if (drawable != null) {
                            // The divider's top is its intrinsic height above that edge; e.g. a
                            // bottom of 200 and a height of 2 give bounds from 198 to 200, exactly
                            // the strip reserved in getItemOffsets.
                            int intrinsicHeight = i4 - drawable.getIntrinsicHeight();
                            Drawable drawable2 = this.divider;
                            if (drawable2 != null) {
                                drawable2.setBounds(i2, intrinsicHeight, i, i4);
                                Drawable drawable3 = this.divider;
                                if (drawable3 != null) {
                                    drawable3.draw(canvas);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("divider");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("divider");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("divider");
                            throw null;
                        }
                    }
                }
                canvas.restore();
            }
        }
    }

    // Picks the divider drawable for the item at the position and tells whether one is drawn below it.
    public final boolean shouldDrawDivider(RecyclerView recyclerView, int i) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The last position never gets a divider, nor does any position when the list has no
        // adapter; this also keeps the i + 1 lookups in range.
        if (adapter != null && i < adapter.getItemCount() - 1) {
            int itemViewType = this.adapter.getItemViewType(i);
            int itemViewType2 = this.adapter.getItemViewType(i + 1);
            // Two consecutive rows of view type 5 get the header divider.
            boolean z = itemViewType == 5 && itemViewType2 == 5;
            if (z) {
                Resources resources = this.resources;
                ThreadLocal<TypedValue> threadLocal = null;
                // The drawable is fetched again on every qualifying call, and a null result is
                // thrown as an undeclared checked exception.
                Drawable a2 = ResourcesCompat.getDrawable(resources, R.drawable.levelup_menu_item_header_divider, null);
                if (a2 != null) {
                    this.divider = a2;
                } else {
                    throw sneakyThrow(new Exception("SelectiveDivider: Missing header divider drawable Resource"));
                }
            }
            if (!z) {
                int itemViewType3 = this.adapter.getItemViewType(i);
                int itemViewType4 = this.adapter.getItemViewType(i + 1);
                // Otherwise, a row of type 6, 7 or 8 gets the options divider when the next row is
                // of type 6, 7, 8 or 9; e.g. types 7 then 9 give true, while 5 then 6 or 9 then 6
                // give false.
                boolean z2 = itemViewType3 == 6 || itemViewType3 == 7 || itemViewType3 == 8;
                boolean z3 = itemViewType4 == 6 || itemViewType4 == 7 || itemViewType4 == 8;
                if (z2 && (z3 || itemViewType4 == 9)) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2) {
                    Resources resources2 = this.resources;
                    ThreadLocal<TypedValue> threadLocal2 = null;
                    Drawable a3 = ResourcesCompat.getDrawable(resources2, R.drawable.levelup_menu_item_options_divider, null);
                    if (a3 != null) {
                        this.divider = a3;
                    } else {
                        throw sneakyThrow(new Exception("SelectiveDivider: Missing item divider drawable Resource"));
                    }
                }
                if (!z2) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Calling shouldDrawDivider here both decides and sets divider, so the size read below
        // matches the drawable onDraw paints for this row.
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == -1 || !shouldDrawDivider(recyclerView, position)) {
            // Rows without a divider get no extra space on any side.
            rect.set(0, 0, 0, 0);
        } else if (this.orientation == 1) {
            Drawable drawable = this.divider;
            if (drawable != null) {
                // Reserves the divider's height below the row; e.g. a 2-pixel drawable adds 2 to
                // the bottom offset.
                rect.set(0, 0, 0, drawable.getIntrinsicHeight());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("divider");
                throw null;
            }
        } else {
            Drawable drawable2 = this.divider;
            if (drawable2 != null) {
                rect.set(0, 0, drawable2.getIntrinsicWidth(), 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("divider");
                throw null;
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
