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

    /**
     * Reads a MonetaryValue and then a List, the order ViewModelArgs supplies them. Changing only
     * one side breaks the casts. Each lookup yields a new ValueState.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        MonetaryValue monetaryValue = (MonetaryValue) androidx.activity.j_2.f(scope, "$this$viewStateReducer", parametersHolder,
                "<name for destructuring parameter 0>", MonetaryValue.class, 0);
        List list = (List) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(List.class));
        return new ValueState(monetaryValue, list);
    }
}
