/*
 * Builds a BannerRepository for Koin from the scope's AppAnnouncementDao and ThemeColors bindings.
 */
package app.di;

import app.campaign.AppAnnouncementDao;
import app.zalvevel.BannerRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.theme.ThemeColors;

public final class CheckoutFactory extends Lambda<BannerRepository> implements Function2<Scope, DefinitionParameters, BannerRepository> {

    /**
     * Shared stateless instance; invoke keeps nothing between calls.
     */
    public static final CheckoutFactory INSTANCE = new CheckoutFactory();

    public CheckoutFactory() {
        super(2);
    }

    @Override
    public BannerRepository invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        // Fails fast on a null scope or parameters holder; the parameters are otherwise unused.
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object announcementDao = factoryScope.get(Reflection.getOrCreateKotlinClass(AppAnnouncementDao.class), null, null);
        // Resolved unqualified; when NetworkModuleDefinitions is loaded, its ThemeColors single
        // answers this lookup.
        Object themeColors = factoryScope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null);
        return new BannerRepository((AppAnnouncementDao) announcementDao, (ThemeColors) themeColors);
    }
}
