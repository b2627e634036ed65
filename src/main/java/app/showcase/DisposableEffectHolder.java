package app.showcase;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/**
 * The remembered object of a DisposableEffect: runs the effect when it enters the composition and
 * disposes its result when it leaves (Compose's own holder is not visible outside the runtime).
 */
public final class DisposableEffectHolder implements RememberObserver {
    private static final DisposableEffectScope SCOPE = new DisposableEffectScope();

    private final Function1<DisposableEffectScope, DisposableEffectResult> effect;
    private DisposableEffectResult onDispose;

    public DisposableEffectHolder(Function1<DisposableEffectScope, DisposableEffectResult> effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(SCOPE);
    }

    @Override
    public void onForgotten() {
        DisposableEffectResult result = onDispose;
        if (result != null) {
            result.dispose();
        }
        onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
