package com.meldelia.levelup.design.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.design.image.FlexImageView

/**
 * A horizontal progress bar with an optional icon that is enabled once the progress reaches 100.
 *
 * @property progressBar The progress layer.
 * @property icon This is the [FlexImageView] representing the end node.
 * @property duration The provided duration, or the default 800ms if none is provided.
 */
class TrackerHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val progressBar: ProgressBar
    private val icon: FlexImageView

    private var duration: Int = DEFAULT_DURATION

    init {
        View.inflate(context, R.layout.levelup_tracker_horizontal, this)

        progressBar = findViewById(R.id.progressBar)
        icon = findViewById(R.id.icon)

        // attrs may be null. The defaults then apply: icon hidden and an 800 ms duration.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.LevelUpTrackerHorizontal,
            defStyleAttr,
            0
        )

        val showIcon = a.getBoolean(R.styleable.LevelUpTrackerHorizontal_levelup_showIcon, false)
        icon.visibility = if (showIcon) {
            View.VISIBLE
        } else {
            View.GONE
        }

        duration = a.getInt(
            R.styleable.LevelUpTrackerHorizontal_levelup_progress_duration,
            DEFAULT_DURATION
        )

        // The TypedArray has to be recycled once every value has been read.
        a.recycle()
    }

    /**
     * Update the progress bar.
     *
     * @param percentage The progress percentage.
     * @param animate Whether or not to animate the transition.
     */
    fun updateProgress(percentage: Int, animate: Boolean) {
        // The bar animates from its current progress to percentage over duration milliseconds.
        if (animate) {
            ObjectAnimator
                .ofInt(progressBar, "progress", percentage)
                .setDuration(duration.toLong())
                .start()
        } else {
            progressBar.progress = percentage
        }

        // The icon is enabled only at exactly 100. This happens at once, even while the bar is
        // still animating toward 100.
        icon.isEnabled = percentage == 100
    }

    companion object {
        private const val DEFAULT_DURATION = 800
    }
}
