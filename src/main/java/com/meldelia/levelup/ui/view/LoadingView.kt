/*
 * Loading indicator that inflates a layout holding a small progress bar, a large progress bar and
 * a Lottie animation, then shows one of them based on the LoadingView styled attributes. The init
 * block reads the type attribute and makes the chosen progress bar visible. For the Lottie type,
 * setupLottieAnimation reads the animation resource, repeat mode, tint color and speed from the
 * same TypedArray. That is why the array is recycled only after setup has finished.
 */
package com.meldelia.levelup.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.model.KeyPath
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.databinding.LevelupLoadingViewBinding
import build.BuildHelpers
import app.swipe.SrcAtopColorFilterProvider
import com.airbnb.lottie.LottieProperty

public class LoadingView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    public val binding: LevelupLoadingViewBinding

    private var useLottie = false

    private val progress: ProgressBar
        get() {
            return binding.progressBar
        }

    private val progressLarge: ProgressBar
        get() {
            return binding.progressBarLarge
        }

    private val lottie: LottieAnimationView
        get() {
            return binding.progressAnimation
        }

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = LevelupLoadingViewBinding.inflate(layoutInflater, this, true)

        // The indexes used with this array follow the attribute order of R.styleable.LoadingView:
        // 0 type, 1 animation file, 2 color, 3 speed, 4 repeat mode.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingView)

        // Default is the progress bar. Lottie has to be declared manually.
        val type =
            when (typedArray.getInt(0, 2)) {
                1 -> AnimationType.LottieType
                2 -> AnimationType.SmallProgressType
                3 -> AnimationType.LargeProgressType
                else -> throw IllegalArgumentException("Unknown animation type")
            }

        when (type) {
            is AnimationType.LottieType -> useLottie = true
            is AnimationType.SmallProgressType -> progress.visibility = View.VISIBLE
            is AnimationType.LargeProgressType -> progressLarge.visibility = View.VISIBLE
        }

        // For the Lottie type, neither progress bar is made visible above, so when
        // BuildHelpers.isTestBuild returns true, this code makes no indicator visible.
        if (useLottie && !BuildHelpers.isTestBuild(context)) {
            setupLottieAnimation(typedArray)
        }

        // Recycling must come after setupLottieAnimation, because that method still reads from the
        // array.
        typedArray.recycle()
    }

    private fun setupLottieAnimation(typedArray: TypedArray) {
        val animationFile = typedArray.getResourceId(1, 0)
        // A resource id of 0 means the animation attribute was not set, so the view fails fast
        // instead of showing an empty animation.
        if (animationFile == 0) {
            throw IllegalArgumentException("No lottie animation file specified.")
        }

        val repeatMode =
            when (typedArray.getInt(4, 1)) {
                1 -> RepeatMode.RestartRepeatMode
                2 -> RepeatMode.ReverseRepeatMode
                else -> throw IllegalArgumentException("Unknown repeat mode")
            }

        when (repeatMode) {
            is RepeatMode.RestartRepeatMode -> lottie.setRepeatMode(LottieDrawable.RESTART)
            is RepeatMode.ReverseRepeatMode -> lottie.setRepeatMode(LottieDrawable.REVERSE)
        }

        val color =
            typedArray.getColor(
                2,
                getContext().getColor(R.color.brand_color_1),
            )

        // The tint, which defaults to brand_color_1, applies to the layer named Meter and, through
        // the "**" wildcard, to every layer beneath it.
        lottie.addValueCallback(
            KeyPath("Meter", "**"),
            LottieProperty.COLOR_FILTER,
            SrcAtopColorFilterProvider(color),
        )

        // A missing speed attribute leaves the animation at normal speed, 1f.
        val speedAttr = typedArray.getFloat(3, 1f)

        lottie.setSpeed(speedAttr)

        lottie.setAnimation(animationFile)

        lottie.visibility = View.VISIBLE
    }

    // Sealed types map the raw attribute integers to named cases, so the when blocks that follow
    // handle every case without an else branch.
    public sealed class AnimationType {
        public object LottieType : AnimationType()

        public object SmallProgressType : AnimationType()

        public object LargeProgressType : AnimationType()
    }

    public sealed class RepeatMode {
        public object RestartRepeatMode : RepeatMode()

        public object ReverseRepeatMode : RepeatMode()
    }
}
