/*
 * Koin definition body that creates a CreditCardsUseCase from the scope's PaymentsApiHolder and
 * SchedulerProvider.
 */
package app.di;

import app.checkout2.CreditCardsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.zalvevel.PaymentsApiHolder;
import app.rx.SchedulerProvider;

public final class OrderFactory extends Lambda implements Function2 {
    public static final OrderFactory INSTANCE = new OrderFactory();

    public OrderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // The local is named for a view-model receiver, while the null-check label says factory.
        // The label only affects the exception message.
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier, so an unqualified definition of each type must be loaded
        // or this call fails.
        return new CreditCardsUseCase((PaymentsApiHolder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PaymentsApiHolder.class), null, null), (SchedulerProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
    }
}
