/*
 * Drives swipe-to-act rows in a RecyclerView through ItemTouchHelper. getMovementFlags allows
 * swipes only on selected BaseViewHolder rows and never allows drags. onSwiped turns the swipe
 * direction into an Alignment and hands it to the holder. onChildDraw paints the coloured
 * background, then the text or icon from ItemSwipeOptions, in the strip the item uncovers as it
 * moves. All three read the same immutable options.
 */
package app.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;

import ui.feed.Alignment;
import ui.feed.BaseViewHolder;

import kotlin.NoWhenBranchMatchedException;

import enums.ChoiceUtils;

public final class SwipeCallback extends ItemTouchHelper.Callback {

    public final ItemSwipeOptions options;

    public SwipeCallback(ItemSwipeOptions options) {
        this.options = options;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        // Rows that are not a selected BaseViewHolder keep 0 and cannot be swiped at all.
        int swipeFlags = 0;
        if (viewHolder instanceof BaseViewHolder && ((BaseViewHolder) viewHolder).isSelected) {
            // ItemSwipeOptions always sets enableSwipeLeft, so only the first two branches can be
            // taken, giving LEFT | RIGHT or LEFT alone.
            if (options.enableSwipeRight && options.enableSwipeLeft) {
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (options.enableSwipeRight && !options.enableSwipeLeft) {
                swipeFlags = ItemTouchHelper.RIGHT;
            } else if (options.enableSwipeLeft && !options.enableSwipeRight) {
                swipeFlags = ItemTouchHelper.LEFT;
            }
        }
        // Drag flags are 0, so rows cannot be dragged; onMove likewise declines every move by
        // returning false.
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Alignment alignment = null;
        // Any direction other than LEFT or RIGHT maps to UNSUPPORTED and is still passed on.
        switch (direction) {
            case ItemTouchHelper.LEFT -> alignment = Alignment.LEFT;
            case ItemTouchHelper.RIGHT -> alignment = Alignment.RIGHT;
            default -> alignment = Alignment.UNSUPPORTED;
        }

        BaseViewHolder baseViewHolder = null;
        if(viewHolder instanceof BaseViewHolder) {
            baseViewHolder = (BaseViewHolder) viewHolder;
        }
        // Only BaseViewHolder rows are told about the swipe, matching getMovementFlags, which lets
        // no other holder swipe.
        if (baseViewHolder != null) {
            baseViewHolder.onAttach(alignment);
        }
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, "c");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
        // 1: swiping to the left, 2: swiping to the right
        int direction;
        // A dX of exactly 0 counts as a right swipe, which then draws a zero-width background.
        if (dX < 0) {
            direction = 1;
        } else {
            direction = 2;
        }
        ColorDrawable background = new ColorDrawable();
        Context context = itemView.getContext();
        // A new drawable is built for each frame, coloured from the actionBackground resource.
        background.setColor(androidx.core.content.ContextCompat.getColor(context, options.actionBackground));
        int itemViewLeft = itemView.getLeft();
        int itemViewRight = itemView.getRight();
        int itemViewTop = itemView.getTop();
        int itemViewBottom = itemView.getBottom();
        if (direction == 1) {
            // Left swipe: the strip runs back from the right edge by the width of dX; a right edge
            // of 1080 and a dX of -200 give 880 to 1080.
            background.setBounds(itemViewRight + (int) dX, itemViewTop, itemViewRight, itemViewBottom);
        } else if (direction == 2) {
            // Right swipe: the strip grows from the left edge to left + dX.
            background.setBounds(itemViewLeft, itemViewTop, itemViewLeft + (int) dX, itemViewBottom);
        }
        background.draw(c);
        // Draw the action text or icon
        SwipeViewType swipeViewType = options.swipeViewType;
        if (swipeViewType instanceof SwipeViewType.TextType) {
            // TextType carries no resources, so all of them are 0
            int textResource = 0;
            int textColor = 0;
            int textSize = 0;

            Paint paint = new Paint();
            Context ctx = itemView.getContext();
            paint.setColor(androidx.core.content.ContextCompat.getColor(ctx, textColor));
            paint.setTextSize(itemView.getResources().getDimension(textSize));
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

            // ascent is negative, so subtracting half of descent + ascent puts the middle of the
            // glyphs on the row's centre; with an ascent of -30 and a descent of 8, the baseline
            // sits 11 px below the centre.
            float textBounds = paint.descent() + paint.ascent();

            int deltaStart = itemView.getTop() + (itemView.getHeight() / 2);
            float textY = deltaStart - (textBounds / 2);

            // Horizontal inset of the text from the edge it is drawn against.
            float deltaEdge = itemView.getResources().getDimensionPixelOffset(R.dimen.margin_2);

            String text = itemView.getResources().getString(textResource);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "itemView.resources.getString(textResource)");
            float textX;
            // depending on direction calculate drawing start coordinate
            switch (ChoiceUtils.ordinal(direction)) {
                // Case 0 right-aligns the text, ending deltaEdge before the row's right edge; case
                // 1 starts it deltaEdge after the left edge.
                case 0 -> textX = itemView.getRight() - deltaEdge - paint.measureText(text);
                case 1 -> textX = itemView.getLeft() + deltaEdge;
                default -> throw new NoWhenBranchMatchedException();
            }
            // draw precalculated text to calculated location
            c.drawText(text, textX, textY, paint);
        } else if (swipeViewType instanceof SwipeViewType.IconType) {
            int drawableRes = ((SwipeViewType.IconType)swipeViewType).drawableRes ;

            Drawable icon = androidx.core.content.ContextCompat.getDrawable(itemView.getContext(), drawableRes);

            // A missing drawable skips the icon, but the background is still painted and the item
            // still moves.
            if (icon != null) {

                int deltaWidth = icon.getIntrinsicWidth();

                int deltaHeight = icon.getIntrinsicHeight();

                // set Drawable boundaries, vertically centred in the item
                int iconTop = itemView.getTop() + ((itemView.getHeight() - deltaHeight) / 2);
                // The vertical margin is reused as the horizontal inset, so the icon sits as far
                // from the side as from the top; a 120 px row with a 48 px icon gives 36, and
                // integer division drops any odd pixel.
                int deltaStart = ((itemView.getHeight() - deltaHeight) / 2);
                int iconBottom = iconTop + deltaHeight;

                int iconLeft, iconRight;
                // depending on direction calculate drawable start coordinate
                switch (ChoiceUtils.ordinal(direction)) {
                    // Case 0 places the icon against the right edge, so with the numbers above its
                    // left is right - 36 - 48; case 1 places it against the left edge.
                    case 0 -> iconLeft =  itemView.getRight() - deltaStart - deltaWidth;
                    case 1 -> iconLeft =  itemView.getLeft() + deltaStart;
                    default -> throw new NoWhenBranchMatchedException();
                }

                // depending on direction calculate drawable end coordinate
                // for left side direction drawable width must be shifted to the left
                switch (ChoiceUtils.ordinal(direction)) {
                    // In both cases the right bound is the left bound plus the icon width, so the
                    // icon keeps its intrinsic size.
                    case 0 -> iconRight =  itemView.getRight() - deltaStart;
                    case 1 -> iconRight =  itemView.getLeft() + deltaStart + deltaWidth;
                    default -> throw new NoWhenBranchMatchedException();
                }
                // draw precalculated drawable to calculated location
                icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
                icon.draw(c);
            }
        } else {
            // nothing is drawn for NoneType
            kotlin.jvm.internal.Intrinsics.areEqual(swipeViewType, SwipeViewType.NoneType.INSTANCE);
        }

        // The default implementation translates the item by dX and dY, revealing what was painted
        // above in the gap it leaves.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

}
