package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * A {@link ListView} that stops intercepting touch events once a horizontal scroll has begun, so that its
 * sub-views can scroll horizontally.
 */
public final class HorizontalScrollFriendlyListView extends ListView {

    /**
     * The current scroll state.
     */
    private static enum ScrollState {
        /**
         * Default, scroll is undetermined (most states are like this).
         */
        DEFAULT,

        /**
         * The list is being scrolled.
         */
        VERTICAL,

        /**
         * One of the sub-views is being scrolled.
         */
        HORIZONTAL;
    }

    private ScrollState scrollState = ScrollState.DEFAULT;

    /**
     * The start x value.
     */
    public float startX;

    /**
     * The start y value.
     */
    public float startY;

    public final int touchSlop;

    /**
     * Instantiate the view.
     *
     * @param context The context.
     * @param attrs The attributes.
     */
    public HorizontalScrollFriendlyListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * The direction is fixed once per gesture. Vertical lets the list intercept; horizontal leaves
     * the children alone until the next down, up or cancel.
     */
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent e) {
        boolean performSuper = false;

        switch (e.getAction()) {
        case MotionEvent.ACTION_MOVE:
            if (scrollState == ScrollState.VERTICAL) {
                performSuper = true;
            } else if (scrollState == ScrollState.HORIZONTAL) {
                performSuper = false;
            } else {
                // Deltas are truncated to whole pixels before they are compared with the touch
                // slop.
                final int deltaX = (int) Math.abs(e.getX() - startX);
                final int deltaY = (int) Math.abs(e.getY() - startY);

                final boolean moreThanTouchSlopVertical = deltaY > touchSlop;
                final boolean moreThanTouchSlopHorizontal = deltaX > touchSlop;

                boolean ignoreVertical = false;
                boolean ignoreHorizontal = false;

                // In some cases, scrolling in an odd way can register in both
                // axes,
                // so we take a good guess.
                if (moreThanTouchSlopHorizontal && moreThanTouchSlopVertical) {
                    // A tie, where deltaX equals deltaY, counts as horizontal.
                    if (deltaY > deltaX) {
                        // If more of the vertical, ignore horizontal
                        ignoreHorizontal = true;
                    } else {
                        // If more of the horizontal, ignore vertical
                        ignoreVertical = true;
                    }
                }

                if (moreThanTouchSlopVertical && !ignoreVertical) {
                    performSuper = true;
                    scrollState = ScrollState.VERTICAL;
                    // The origin moves to the point where the direction was chosen.
                    startY = e.getY();
                } else if (moreThanTouchSlopHorizontal && !ignoreHorizontal) {
                    performSuper = false;
                    scrollState = ScrollState.HORIZONTAL;
                    startX = e.getX();
                }
            }
            break;
        case MotionEvent.ACTION_CANCEL:
            scrollState = ScrollState.DEFAULT;
            break;
        // The down event only records the origin; it is never intercepted because performSuper
        // stays false.
        case MotionEvent.ACTION_DOWN:
            scrollState = ScrollState.DEFAULT;
            startY = e.getY();
            startX = e.getX();
            break;
        case MotionEvent.ACTION_UP:
            scrollState = ScrollState.DEFAULT;
            break;
        default:
            // Don't do anything.
            break;
        }
        // super runs for every event because it is the left operand, so the list still sees the
        // whole gesture. Interception needs both super and a vertical decision.
        return super.onInterceptTouchEvent(e) && performSuper;
    }
}
