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

    /**
     * Reads two untyped Lists and passes the second before the first into AutoReloadViewModel.
     * Because both are raw Lists, swapping their order here or at the call site still compiles and
     * silently exchanges them.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        List list = (List) androidx.activity.j_2.f(scope, "$this$factory", parametersHolder, "<name for destructuring parameter 0>",
                List.class, 0);
        List list2 = (List) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(List.class));
        return new AutoReloadViewModel((PaymentOptionsRepository) scope.a(Reflection.getOrCreateKotlinClass(PaymentOptionsRepository.class), null, null),
                (PreferenceUpdater) scope.a(Reflection.getOrCreateKotlinClass(PreferenceUpdater.class), null, null), list2, list);
    }
}
