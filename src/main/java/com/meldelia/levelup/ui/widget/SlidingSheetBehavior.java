/*
 * Slides a sheet vertically inside a CoordinatorLayout in response to nested scrolls and flings
 * from its content. While the sheet is not at top 0, pre-scroll and pre-fling events move the
 * sheet before the content sees them, and leftover scroll or fling moves it too. Scrolls go
 * through scrollSheetBy, and flings go through an OverScroller stepped by FlingRunnable. Both keep
 * the top between 0 and getCollapsedHeight and record it in mLastTop, which onLayoutChild
 * restores.
 */
package com.meldelia.levelup.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.core.view.ViewCompat;


public class SlidingSheetBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Stays -1 until the sheet first moves; while it is -1, onLayoutChild starts the sheet half
     * its measured height down.
     */
    public int mLastTop = -1;
    public FlingRunnable mFlingRunnable;
    public OverScroller mScroller;
    public boolean mUseHalfPeek = true;

    public SlidingSheetBehavior() {

    }

    public SlidingSheetBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dy, final int type, final int[] consumed) {
        // In this callback dy is the vertical amount the content left unconsumed, so the sheet
        // takes up what the content could not use.
        scrollSheetBy(child, dy);
    }

    @Override
    public final boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
            final View child, final View directTargetChild, final View target,
            final int nestedScrollAxes, final int type) {
        // Only an axes value of exactly 2 accepts the gesture; any other value means this behavior
        // receives none of the scroll or fling callbacks below.
        return nestedScrollAxes == 2;
    }

    public final int scrollSheetBy(final View sheet, final int dY) {
        final int startTop = sheet.getTop();
        final int dyTop = startTop - dY;
        final int peekHeight = getCollapsedHeight(sheet);
        final int clampedY;
        if (dyTop > peekHeight) {
            clampedY = peekHeight;
        } else if (dyTop < 0) {
            clampedY = 0;
        } else {
            clampedY = dyTop;
        }
        final int dy = clampedY - startTop;
        sheet.offsetTopAndBottom(dy);
        mLastTop = sheet.getTop();
        // Returns the amount actually consumed: top 500 with dY 100 moves to 400 and returns 100,
        // while top 50 with dY 100 stops at 0 and returns 50.
        return -dy;
    }

    @Override
    @SuppressWarnings("PMD.AvoidThrowingNullPointerException")
    public final void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final View child,
            final View target, final int dx, final int dy, final int[] consumed, final int type) {
        // The content receives only what consumed[1] leaves over.
        if (child.getTop() > 0) {
            consumed[1] = scrollSheetBy(child, dy);
        }
    }

    @SuppressWarnings("PMD.AvoidThrowingNullPointerException")
    public final boolean flingSheet(final View sheet, final float velocityY) {
        // Removes any fling still posted, so the previous fling stops moving the sheet.
        if (mFlingRunnable != null) {
            sheet.removeCallbacks(mFlingRunnable);
        }
        final OverScroller scroller;
        if (mScroller == null) {
            scroller = new OverScroller(sheet.getContext());
            mScroller = scroller;
        } else {
            scroller = mScroller;
        }
        final int peekHeight = getCollapsedHeight(sheet);
        scroller.fling(0, sheet.getTop(), 0, Math.round(velocityY), 0, 0, 0, peekHeight);
        // False means there is nothing to animate, so no runnable is posted and the fling is
        // reported as not consumed.
        if (scroller.computeScrollOffset()) {
            final FlingRunnable flingRunnable = new FlingRunnable(sheet);
            mFlingRunnable = flingRunnable;
            ViewCompat.postOnAnimation(sheet, flingRunnable);
            return true;
        } else {
            mFlingRunnable = null;
            return false;
        }
    }

    @Override
    @SuppressWarnings("PMD.AvoidThrowingNullPointerException")
    public final boolean onNestedFling(final CoordinatorLayout coordinatorLayout, final View child, final View target, final float velocityX, final float velocityY, final boolean consumed) {
        if (!consumed) {
            // The sign is flipped because the sheet's top moves opposite to the content's scroll
            // direction.
            return flingSheet(child, -velocityY);
        }
        return false;
    }

    @Override
    @SuppressWarnings("PMD.AvoidThrowingNullPointerException")
    public final boolean onNestedPreFling(final CoordinatorLayout coordinatorLayout, final View child, final View target, final float velocityX, final float velocityY) {
        if (child.getTop() > 0) {
            return flingSheet(child, -velocityY);
        }
        return false;
    }

    @Override
    public final boolean onLayoutChild(final CoordinatorLayout parent,
            final View child, final int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        if (mLastTop == -1) {
            // On first layout the sheet starts half its measured height below its laid-out
            // position.
            final int offset = child.getMeasuredHeight() / 2;
            child.offsetTopAndBottom(offset);
        } else {
            final int savedTop = mLastTop;
            child.offsetTopAndBottom(savedTop);
        }
        return true;
    }

    public final int getCollapsedHeight(final View sheet) {
        if (mUseHalfPeek) {
            // Example: height 1200 and a peek minimum of 160 give a collapsed top of 1120.
            return sheet.getHeight()
                    - (sheet.getResources()
                    .getDimensionPixelSize(R.dimen.levelup_locations_map_peek_min) / 2);
        } else {
            return sheet.getHeight();
        }
    }

    /**
     * Each frame, moves the sheet to the scroller's current y, reposts itself while the scroller
     * is still running, and records the top for layout.
     */
    public final class FlingRunnable implements Runnable {
        public final View mSheet;

        public FlingRunnable(final View sheet) {
            mSheet = sheet;
        }

        @Override
        @SuppressWarnings("PMD.AvoidThrowingNullPointerException")
        public final void run() {
            final OverScroller scroller = mScroller;
            if (scroller.computeScrollOffset()) {
                final int scrollerY = scroller.getCurrY();
                final int sheetTop = mSheet.getTop();
                final int dy = scrollerY - sheetTop;
                mSheet.offsetTopAndBottom(dy);
                ViewCompat.postOnAnimation(mSheet, this);
                mLastTop = mSheet.getTop();
            }
        }
    }

    @SuppressWarnings("unused")
    public final class SettleRunnable implements Runnable {
        public final View mSheet;
        public final int mTargetState;
        public boolean mContinueSettling;
        public final int mAnimationDelta;

        public SettleRunnable(final View sheet, final int targetState) {
            mSheet = sheet;
            mAnimationDelta = sheet.getResources()
                    .getDimensionPixelSize(R.dimen.levelup_locations_map_sheet_animation_delta);
            mTargetState = targetState;
            mContinueSettling = true;
        }

        @Override
        public final void run() {
            final View sheet = mSheet;
            // Steps the sheet toward the target position once per animation frame.
            final int targetPosition;
            if (mTargetState - 1 != 0) {
                targetPosition = 0;
            } else {
                targetPosition = sheet.getMeasuredHeight() / 2;
            }
            if (sheet.getTop() <= targetPosition) {
                sheet.offsetTopAndBottom(mAnimationDelta);
                mContinueSettling = sheet.getTop() <= targetPosition;
            } else {
                sheet.offsetTopAndBottom(-mAnimationDelta);
                mContinueSettling = sheet.getTop() >= targetPosition;
            }
            mLastTop = sheet.getTop();
            if (mContinueSettling) {
                ViewCompat.postOnAnimation(sheet, this);
            } else {
                // After a step overshoots, the excess is removed: with target 500, delta 40 and
                // top 480, the sheet moves to 520 and then back by 20.
                final int top = sheet.getTop();
                if (top > targetPosition) {
                    sheet.offsetTopAndBottom(-(top - targetPosition));
                    mLastTop = sheet.getTop();
                } else if (top < targetPosition) {
                    sheet.offsetTopAndBottom(targetPosition - top);
                    mLastTop = sheet.getTop();
                }
            }
        }
    }
}
