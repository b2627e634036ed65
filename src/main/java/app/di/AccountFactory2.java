/*
 * Koin definition body that builds a new RecentOrderRepository on each call, taking its
 * CartItemStore and ThemeColors from the scope that resolves it.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.campaign.CartItemStore;
import app.zalvevel.RecentOrderRepository;
import ui.theme.ThemeColors;

public final class AccountFactory2 extends Lambda implements Function2 {
    /**
     * The lambda holds no fields, so this one shared object can serve as the definition body.
     */
    public static final AccountFactory2 INSTANCE = new AccountFactory2();

    public AccountFactory2() {
        // Arity 2 matches the (scope, parameters) pair Koin passes to every definition body.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        // Both checks throw before any lookup if the scope or the parameters are null. The label
        // string only shapes the error message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new RecentOrderRepository((CartItemStore) scope.get(Reflection.getOrCreateKotlinClass(CartItemStore.class), null, null), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
