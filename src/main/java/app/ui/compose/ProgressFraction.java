package app.ui.compose;

import u00.a_2;
import v00.i_2;

public final class ProgressFraction extends i_2 implements a_2 {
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
        // This maps an offset equal to start to 0 and an offset of 0 to 1. For example, start -200
        // and offset -50 give 150 / 200 = 0.75, inside the 0 and 1 bounds passed alongside.
        return Float.valueOf(bt.c_2.r((floatValue - start) / (0.0f - start), 0.0f, 1.0f));
    }
}
