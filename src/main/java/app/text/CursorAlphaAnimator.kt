/*
 * Blinks a cursor by animating alpha toward 0 with keyframes from CursorBlinkSpecInit, repeated
 * forever, so animate suspends until cancelled.
 */
package app.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes

class CursorAlphaAnimator(private val alphaAnimatable: Animatable<Float, AnimationVector1D>) {
    suspend fun animate() {
        alphaAnimatable.animateTo(0.0f, infiniteRepeatable(keyframes<Float>(CursorBlinkSpecInit)))
    }
}
