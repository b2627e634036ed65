package app.text

import androidx.compose.animation.core.KeyframesSpec

/**
 * Keyframes of the text cursor's blink, for CursorAlphaAnimator: fully visible for the first half of
 * each second, hidden for the second half.
 */
val CursorBlinkSpecInit: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = 1000
    1f at 0
    1f at 499
    0f at 500
    0f at 999
}
