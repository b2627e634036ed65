package com.meldelia.levelup.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.view.LocationsMapSlidingSheet

/**
 * Allows the search area button to visually react to the sliding sheet.
 */
class LocationsMapSearchAreaBehavior
/**
 * A simple one-dependency [View] behavior which will scale and translate a
 * [View] according to the state of a [LocationsMapSlidingSheet].
 */
(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val minSnapHigh = child.resources.getDimensionPixelOffset(R.dimen.levelup_locations_map_peek_min)
        val maxSnap = dependency.height - minSnapHigh

        // Shrinking starts once the sheet top is within the child's total height of the parent
        // top. Example: height 40, topMargin 8 gives a total of 56; a sheet top of 28 scales the
        // child to 0.5.
        if (dependency.top <= getTotalHeight(child)) {
            // Shrink the view and keep it above the sheet as the sheet rises.
            val dy = dependency.top - getTotalHeight(child)
            // Runs from 1 when the sheet top equals the total height down to 0 when the sheet top
            // reaches 0.
            val percentage = 1f - Math.abs(dy) / getTotalHeight(child).toFloat()
            child.scaleX = percentage
            child.scaleY = percentage
            // Uses the layout bottom, which translation does not change, so the child's bottom
            // margin edge sits on the sheet top.
            child.translationY = dependency.top - (child.bottom + (child.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin).toFloat()
        } else if (dependency.top < maxSnap) {
            // ensure the button is reset.
            child.scaleX = 1f
            child.scaleY = 1f
            child.translationY = 0f
        }

        return true
    }

    fun getTotalHeight(child: View): Int {
        // topMargin is counted twice and bottomMargin not at all.
        return child.height + (child.layoutParams as CoordinatorLayout.LayoutParams).topMargin * 2
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Only a LocationsMapSlidingSheet drives this behavior.
        return dependency is LocationsMapSlidingSheet
    }
}
