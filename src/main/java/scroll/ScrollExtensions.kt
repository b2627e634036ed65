package scroll

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState

/**
 * Scrolls the given [ScrollableState] by the amount [value], using [animationSpec] to specify the
 * behavior of the smooth scrolling.
 *
 * This function will not attempt to request a specific value, but rather scroll by the given
 * amount. Returns the amount that was actually consumed by the scroll.
 */
suspend fun ScrollableState.animateScrollBy(value: Float, animationSpec: AnimationSpec<Float>): Float {
    // Accumulates only what scrollBy actually consumed, so each frame asks for the remainder up to
    // the current animated value and the total reflects the real movement.
    var previousValue = 0f
    scroll(MutatePriority.Default) {
        animate(
            initialValue = 0f,
            targetValue = value,
            animationSpec = animationSpec
        ) { currentValue, _ ->
            previousValue += scrollBy(currentValue - previousValue)
        }
    }
    return previousValue
}
