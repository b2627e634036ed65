/*
 * Builds an OrdersPager for Koin around the OrdersRepository bound in the scope, making a new
 * pager on each call.
 */
package app.di;

import app.api.OrdersRepository;
import app.checkout2.OrdersPager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WalletFactory2 extends Lambda<OrdersPager> implements Function2<Scope, DefinitionParameters, OrdersPager> {

    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final WalletFactory2 INSTANCE = new WalletFactory2();

    public WalletFactory2() {
        super(2);
    }

    @Override
    public OrdersPager invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        // Null arguments are rejected first.
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified, parameterless lookup; Koin throws if OrdersRepository is unbound, before
        // any pager is created.
        Object ordersRepository = factoryScope.get(Reflection.getOrCreateKotlinClass(OrdersRepository.class), null, null);
        return new OrdersPager((OrdersRepository) ordersRepository);
    }
}
