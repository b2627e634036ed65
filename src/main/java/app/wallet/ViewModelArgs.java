/*
 * Supplies definition parameters for the view state mapper: the monetary value at position 0 and
 * the list at position 1. ViewStateReducer reads them back in this order to build a ValueState.
 */
package app.wallet;

import com.meldelia.levelup.core.model.MonetaryValue;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies parameters to the view state reducer.
 */
public final class ViewModelArgs extends Lambda implements Function0 {
    public final MonetaryValue value;
    public final List<MonetaryValue> values;

    public ViewModelArgs(MonetaryValue monetaryValue, List<MonetaryValue> list) {
        super(0);
        this.value = monetaryValue;
        this.values = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.value, this.values);
    }
}
