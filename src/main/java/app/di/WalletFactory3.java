/*
 * Koin definition body that assembles a CartManager from five resolved collaborators: a
 * fulfillment type source, two DAOs, ThemeColors and TipDefaults. LocationFactory and
 * SettingsFactory both consume the result.
 */
package app.di;

import config.FulfillmentTypeSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.campaign.CartItemDao;
import app.campaign.IxleTraConfigurationDao;
import app.zalvevel.CartManager;
import ui.theme.ThemeColors;
import tips.TipDefaults;

public final class WalletFactory3 extends Lambda implements Function2 {
    public static final WalletFactory3 INSTANCE = new WalletFactory3();

    public WalletFactory3() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Arguments must follow the CartManager constructor order: FulfillmentTypeSource,
        // IxleTraConfigurationDao, CartItemDao, ThemeColors, TipDefaults. Each is resolved in that
        // order with no qualifier or parameters.
        return new CartManager((FulfillmentTypeSource) scope.get(Reflection.getOrCreateKotlinClass(FulfillmentTypeSource.class), null, null), (IxleTraConfigurationDao) scope.get(Reflection.getOrCreateKotlinClass(IxleTraConfigurationDao.class), null, null), (CartItemDao) scope.get(Reflection.getOrCreateKotlinClass(CartItemDao.class), null, null), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null), (TipDefaults) scope.get(Reflection.getOrCreateKotlinClass(TipDefaults.class), null, null));
    }
}
