package com.meldelia.levelup.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.kurejuicebar.kurejuicebar.android.app.R

/**
 * Allows the logo to visually react to the sliding sheet by moving with it.
 */
class LocationsMapV2LogoBehavior(context: Context, attrs: AttributeSet) : LocationsMapLogoBehavior(context, attrs) {

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val bottomTopSheet = dependency.top
        val minSnapHigh = child.resources.getDimensionPixelOffset(R.dimen.levelup_locations_map_peek_min)
        val maxSnap = dependency.height - minSnapHigh
        // Refreshed on every call before it is used for the offset below.
        mSavedBottom = getBottomWithMargin(child)
        if (bottomTopSheet <= getTotalHeight(child)) {
            // Bottom pivot makes the shrink collapse toward the bottom edge.
            child.pivotY = child.measuredHeight.toFloat()
            val dy = bottomTopSheet - getTotalHeight(child)
            val percentage = 1f - Math.abs(dy) / getTotalHeight(child).toFloat()
            child.scaleX = percentage
            child.scaleY = percentage
            // offsetTopAndBottom moves the layout position itself, so each call shifts the view by
            // the gap between the sheet top and savedBottom.
            val offset = bottomTopSheet - mSavedBottom

            // Move the view along with the top of the sheet.
            child.offsetTopAndBottom(offset)
            mSavedBottom = getBottomWithMargin(child)
        } else if (bottomTopSheet < maxSnap) {
            // Between the shrink zone and maxSnap the logo is fully opaque.
            child.alpha = 1f
        } else {
            // Fade the view out by its distance from the snap position.
            if (bottomTopSheet != maxSnap) {
                // Each pixel past maxSnap removes 2% alpha: 25 px gives 0.5, 50 px gives 0.
                val alphaNormalized = ((bottomTopSheet - maxSnap) / 100f) * 2f
                child.alpha = 1f - alphaNormalized
            }
        }

        return true
    }
}
