/*
 * Module declaration body for the rewards detail screen that adds two factory definitions to the
 * root scope. The first binds NavEventMapper under navigationReducerQualifier, built by
 * NavigationEventReducerFactory. The second binds ResultHandler under navigationRouterQualifier,
 * built by NavigationRouterProvider. Each lookup runs its builder again, and any router lookup
 * must pass a Fragment as its first parameter.
 */
package app.rewards3;

import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsAvailableDetailModuleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsDetailKoinModule extends Lambda implements Function1 {
    public static final RewardsDetailKoinModule INSTANCE = new RewardsDetailKoinModule();

    public RewardsDetailKoinModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        RewardsAvailableDetailModuleList.Companion companion = RewardsAvailableDetailModuleList.Companion;
        // The empty list binds no secondary types, so the mapper resolves only when requested as
        // NavEventMapper with this exact qualifier.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), RewardsAvailableDetailModuleList.navigationReducerQualifier, NavigationEventReducerFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        // Only records the definition in the module. Nothing is built until a lookup asks for it.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // Callers resolving this router must supply parameters, because its builder reads element
        // 0 as a Fragment.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), RewardsAvailableDetailModuleList.navigationRouterQualifier, NavigationRouterProvider.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
