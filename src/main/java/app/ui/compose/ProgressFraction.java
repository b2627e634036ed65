/*
 * Gives how far the state's current offset has moved from ancestorFirst toward zero, as a fraction
 * clamped to the range 0 to 1.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressFraction extends Lambda implements Function0 {
    public final float $ancestorFirst;
    public final StateHolder $stateHolder;

    public ProgressFraction(float ancestorFirst, StateHolder stateHolder) {
        super(0);
        this.$ancestorFirst = ancestorFirst;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        float start = this.$ancestorFirst;
        float floatValue = ((Number) this.$stateHolder.state.offset.getValue()).floatValue();
        float defaultValue = ProgressDefaults.minValue;
        // Example: start -200 and offset -50 give (-50 + 200) / (0 + 200) = 0.75; offsets past
        // either end clamp to 0 or 1.
        return Float.valueOf(kotlin.ranges.RangesKt.coerceIn((floatValue - start) / (0.0f - start), 0.0f, 1.0f));
    }
}
