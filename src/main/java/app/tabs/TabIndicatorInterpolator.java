package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

/**
 * Moves a TabLayout's selection indicator between two tabs (Material's own TabIndicatorInterpolator
 * is package-private). This base moves both edges linearly; subclasses change the curves.
 */
public class TabIndicatorInterpolator {

    /** Narrowest indicator, in dp, when it fits the tab's content. */
    private static final int MIN_INDICATOR_WIDTH = 24;

    /**
     * The indicator bounds for a tab: the whole tab, or, when the layout does not draw full-width
     * indicators, the tab's visible content (at least 24dp wide) centred on the tab. A null tab
     * gives an empty rectangle.
     */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        if (!tabLayout.isTabIndicatorFullWidth() && tab instanceof TabLayout.TabView) {
            return calculateTabViewContentBounds((TabLayout.TabView) tab, MIN_INDICATOR_WIDTH);
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    static RectF calculateTabViewContentBounds(TabLayout.TabView tabView, int minWidthDp) {
        // The content is the span of the tab's visible children (its text, icon or custom view).
        boolean initialized = false;
        int left = 0, top = 0, right = 0, bottom = 0;
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View view = tabView.getChildAt(i);
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            left = initialized ? Math.min(left, view.getLeft()) : view.getLeft();
            top = initialized ? Math.min(top, view.getTop()) : view.getTop();
            right = initialized ? Math.max(right, view.getRight()) : view.getRight();
            bottom = initialized ? Math.max(bottom, view.getBottom()) : view.getBottom();
            initialized = true;
        }
        int contentWidth = right - left;
        int contentHeight = bottom - top;
        int minWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minWidthDp,
                tabView.getResources().getDisplayMetrics());
        if (contentWidth < minWidthPx) {
            contentWidth = minWidthPx;
        }
        int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
        int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
        return new RectF(centerX - contentWidth / 2, centerY - contentHeight / 2,
                centerX + contentWidth / 2, centerY + contentHeight / 2);
    }

    /**
     * Sets the indicator's left and right for a scroll fraction between startTitle (0) and endTitle
     * (1); its top and bottom stay as they are.
     */
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle,
            float fraction, Drawable tabIndicator) {
        RectF startRect = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endRect = calculateIndicatorWidthForTab(tabLayout, endTitle);
        tabIndicator.setBounds(
                AnimationUtils.lerp((int) startRect.left, (int) endRect.left, fraction),
                tabIndicator.getBounds().top,
                AnimationUtils.lerp((int) startRect.right, (int) endRect.right, fraction),
                tabIndicator.getBounds().bottom);
    }
}
