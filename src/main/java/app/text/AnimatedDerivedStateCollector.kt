/*
 * Animates animatable toward each new value of derivedState, observed through snapshotFlow.
 * collectLatest cancels a running animation when a newer value arrives, and collect suspends until
 * its coroutine is cancelled.
 */
package app.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

class AnimatedDerivedStateCollector(private val derivedState: State<Any>, private val animatable: Animatable<Any, AnimationVector>, private val animationSpec: AnimationSpec<Any>) {
    suspend fun collect() {
        snapshotFlow {
            derivedState.value
        }.collectLatest {
            animatable.animateTo(it, animationSpec)
        }
    }
}
