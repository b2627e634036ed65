/*
 * Builds a PendingAddressRepository for Koin from the scope's PendingAddressDao and ThemeColors
 * bindings, creating a new repository on each call.
 */
package app.di;

import app.campaign.PendingAddressDao;
import app.zalvevel.PendingAddressRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.theme.ThemeColors;

public final class OrderRepositoryFactory extends Lambda<PendingAddressRepository> implements Function2<Scope, DefinitionParameters, PendingAddressRepository> {

    /**
     * No state, so one instance is shared.
     */
    public static final OrderRepositoryFactory INSTANCE = new OrderRepositoryFactory();

    public OrderRepositoryFactory() {
        super(2);
    }

    @Override
    public PendingAddressRepository invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factoryScope = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups are unqualified and parameterless; the DAO is fetched first, so its failure
        // stops the method before ThemeColors is resolved.
        Object pendingAddressDao = factoryScope.get(Reflection.getOrCreateKotlinClass(PendingAddressDao.class), null, null);
        // When NetworkModuleDefinitions is loaded, its ThemeColors single answers this lookup, so
        // every repository shares that object.
        Object themeColors = factoryScope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null);
        return new PendingAddressRepository((PendingAddressDao) pendingAddressDao, (ThemeColors) themeColors);
    }
}
