/*
 * Koin definition function that resolves the ServiceFactory from the scope and asks it to create a
 * MenuApi implementation; it keeps no state.
 */
package app.di;

import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.di.CoreModuleList;

public final class ApiServiceCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public ApiServiceCreator(CoreModuleList coreModuleList) {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        // Unlike the INSTANCE-style definitions, neither argument is null-checked before the cast.
        return (MenuApi) ((ServiceFactory) ((org.koin.core.scope.Scope) scope).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null)).create(MenuApi.class);
    }
}
