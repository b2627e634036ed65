package app.payscreen;

import app.payscreen2.PayScreenStateMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ordering.settings.ScanToPaySettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the PayScreenStateMapper that is served as the qualified ViewStateMapper. It reads the
 * payment id at position 0 and the int array at position 1, the order PayScreenViewModelFactory
 * forwards them in.
 */
public final class PayScreenStateReducerFactory extends Lambda<PayScreenStateMapper> implements Function2<Scope, DefinitionParameters, PayScreenStateMapper> {
    public static final PayScreenStateReducerFactory INSTANCE = new PayScreenStateReducerFactory();

    public PayScreenStateReducerFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final PayScreenStateMapper invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope viewStateReducer = scope;
        DefinitionParameters it = parametersHolder;
        int paymentId = ((Number) it.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        int[] intArrayArgs = (int[]) it.elementAt(1, Reflection.getOrCreateKotlinClass(int[].class));
        return new PayScreenStateMapper(paymentId, (ScanToPaySettings) viewStateReducer.get(Reflection.getOrCreateKotlinClass(ScanToPaySettings.class), null, null), intArrayArgs);
    }
}
