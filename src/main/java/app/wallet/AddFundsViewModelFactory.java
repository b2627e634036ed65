/*
 * Koin factory function that builds an AutoReloadViewModel. It takes two lists passed as
 * definition parameters, plus a PaymentOptionsRepository and a PreferenceUpdater looked up in the
 * scope without qualifiers.
 */
package app.wallet;

import org.koin.core.scope.Scope;

import java.util.List;

import app.zalvevel.PaymentOptionsRepository;
import app.zalvevel.PreferenceUpdater;
import giftcard.reload.AutoReloadViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates viewmodel instances.
 */
public final class AddFundsViewModelFactory extends Lambda implements Function2 {
    public static final AddFundsViewModelFactory INSTANCE = new AddFundsViewModelFactory();

    public AddFundsViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // Callers must pass two lists in this order. The list at index 0 becomes the last
        // constructor argument, and the list at index 1 the one before it.
        List list = (List) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(
                List.class));
        List list2 = (List) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(List.class));
        // Each get passes no qualifier and no parameters, so only the default definitions of these
        // types are used.
        return new AutoReloadViewModel((PaymentOptionsRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentOptionsRepository.class), null, null),
                (PreferenceUpdater) scope.get(Reflection.getOrCreateKotlinClass(PreferenceUpdater.class), null, null), list2, list);
    }
}
