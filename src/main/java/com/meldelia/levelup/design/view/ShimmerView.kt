/*
 * Draws a screen-wide horizontal gradient inside a FrameLayout and slides it rightward with an
 * ObjectAnimator on translationX. Visibility changes start or stop the sweep, and detaching from
 * the window stops it. Each layout places the gradient just past the screen's left edge and
 * reconfigures the animator, because the travel distance depends on the screen width. If a sweep
 * was running, the layout restarts it.
 */
package com.meldelia.levelup.design.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import animation.AnimationStartDelayListener

/**
 * Shimmers.
 *
 * This is a view that displays a horizontal gradient, animated to move from left to right across
 * the view.
 *
 * @property shimmer The image view showing the gradient.
 * @property animating Whether or not we're animating.
 * @property animator The [ObjectAnimator].
 */
class ShimmerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val shimmer: ImageView = ImageView(context)

    /**
     * Records whether a sweep should be running, so onLayout can restart it after reconfiguring
     * the animator.
     */
    private var animating: Boolean = false
    /**
     * Only an end value is given, and its 0 is replaced in onLayout with twice the screen width.
     */
    private val animator: ObjectAnimator = ObjectAnimator.ofFloat(
        shimmer,
        "translationX",
        0f
    )

    init {
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            GRADIENT_COLORS
        )
        drawable.shape = GradientDrawable.RECTANGLE
        shimmer.setImageDrawable(drawable)
        addView(shimmer)
    }

    /**
     * Stop the animation.
     */
    fun stop() {
        animating = false
        animator.cancel()
        // start() adds a new AnimationStartDelayListener each time, so stopping removes them all
        // to keep them from piling up across restarts.
        animator.removeAllListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val screenWidth = resources.displayMetrics.widthPixels
        val locations = IntArray(2)
        getLocationOnScreen(locations)
        // Place the shimmer just left of the screen's left edge.
        val offset = locations[0] * -1
        // Example: on a screen 1080 px wide with the view at screen x 100, offset is -100. The
        // shimmer then spans -1180..-100 in view coordinates, which is screen x -1080..0.
        shimmer.layout(offset - screenWidth, 0, offset, height)

        val wasAnimating = animating
        if (wasAnimating) {
            stop()
        }

        // Twice the screen width carries the gradient from fully left of the screen to fully
        // right. In the example above, translationX 2160 puts it at screen x 1080..2160.
        val end = resources.displayMetrics.widthPixels.toFloat() * 2
        animator.setFloatValues(end)
        animator.duration = ANIMATION_DURATION
        animator.interpolator = LinearInterpolator()

        if (wasAnimating) {
            animating = true
            animator.start()
            animator.addListener(AnimationStartDelayListener())
        }
    }

    /**
     * visibility belongs to changedView, which may be an ancestor. Any value other than VISIBLE
     * stops the sweep.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        when (visibility) {
            VISIBLE -> {
                animating = true
                animator.start()
                animator.addListener(AnimationStartDelayListener())
            }
            else -> stop()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 400L
        /**
         * Transparent at both ends, with a faint black band (alpha 8 of 255) over the middle three
         * stops.
         */
        private val GRADIENT_COLORS = intArrayOf(
            Color.argb(0, 0, 0, 0),
            Color.argb(8, 0, 0, 0),
            Color.argb(8, 0, 0, 0),
            Color.argb(8, 0, 0, 0),
            Color.argb(0, 0, 0, 0))
    }
}
