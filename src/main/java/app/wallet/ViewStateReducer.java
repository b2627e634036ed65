/*
 * Koin factory function that turns two positional parameters, a monetary value at 0 and a list at
 * 1, into a new ValueState without consulting the scope. It is registered under the
 * viewStateReducer qualifier and fed by ViewModelArgs.
 */
package app.wallet;

import com.meldelia.levelup.core.model.MonetaryValue;

import org.koin.core.scope.Scope;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import wallet.ValueState;

/**
 * Factory that produces the view state from display arguments.
 */
public final class ViewStateReducer extends Lambda implements Function2 {
    public static final ViewStateReducer INSTANCE = new ViewStateReducer();

    public ViewStateReducer() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        MonetaryValue monetaryValue = (MonetaryValue) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(MonetaryValue.class));
        // The list is cast to a raw List, so its element type is not checked here.
        List list = (List) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(List.class));
        return new ValueState(monetaryValue, list);
    }
}
