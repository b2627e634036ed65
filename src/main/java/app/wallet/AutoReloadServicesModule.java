/*
 * Adds the auto-reload screen's navigation pieces to a Koin module. A NavEventMapper goes under
 * navigationReducerKey, where AutoReloadViewModelFactory reads it. A ResultHandler goes under
 * navigationRouterKey, where AutoReloadBinderFactory reads it with ValueArgsProvider parameters.
 * Both are factory definitions, so each lookup builds a new object.
 */
package app.wallet;

import com.meldelia.levelup.ui.screen.wallet.di.AutoReloadModuleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import app.navigation.events.ResultHandler;

public final class AutoReloadServicesModule extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    /**
     * Holds no state, so one shared instance can serve every module that applies it.
     */
    public static final AutoReloadServicesModule INSTANCE = new AutoReloadServicesModule();

    public AutoReloadServicesModule() {
        super(1);
    }

    @Override
    public final Unit invoke(org.koin.core.module.Module module) {
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), AutoReloadModuleList.navigationReducerKey, NavEventMapperFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        // ResultHandlerFactory receives the fragment, amount and flag that AutoReloadBinderFactory
        // supplies.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), AutoReloadModuleList.navigationRouterKey, ResultHandlerFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        return Unit.INSTANCE;
    }
}
