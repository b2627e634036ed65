/*
 * Animates a tab indicator between two tabs by moving its left and right edges along different
 * easing curves, so it stretches mid-way and settles on the target tab's width.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import com.google.android.material.animation.AnimationUtils;

/**
 * Interpolates the begin and end of the indicator separately, resulting in the indicator's width
 * increasing and decreasing at different rates, and starting/ending at different times to produce a
 * "stretching" effect.
 */
public final class StretchingTabIndicatorInterpolator extends TabIndicatorInterpolator {

	@Override
	public final void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle,
		float fraction, Drawable tabIndicator) {

		final RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout,
			startTitle);
		final RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout,
			endTitle);

		final boolean isInwards = startRect.left < endRect.left;

		final float startFraction, endFraction;

		// Moving right, the leading right edge follows sin (fast start) and the left edge follows
		// 1 - cos (slow start); moving left, they swap. At fraction 0.5 these are about 0.707 and
		// 0.293, and both are 0 at fraction 0 and 1 at fraction 1.
		if (isInwards) {
			startFraction = (float) (1.0 - Math.cos(fraction * Math.PI / 2));
			endFraction = (float) Math.sin(fraction * Math.PI / 2);
		} else {
			startFraction = (float) Math.sin(fraction * Math.PI / 2);
			endFraction = (float) (1.0 - Math.cos(fraction * Math.PI / 2));
		}

		final int newLeft = AnimationUtils.lerp((int) startRect.left, (int) endRect.left,
				startFraction);
		final int newRight = AnimationUtils.lerp((int) startRect.right, (int) endRect.right,
				endFraction);

		// Only left and right change; top and bottom keep the drawable's current bounds.
		tabIndicator.setBounds(
			newLeft,
			tabIndicator.getBounds().top,
			newRight,
			tabIndicator.getBounds().bottom
		);
	}
}
