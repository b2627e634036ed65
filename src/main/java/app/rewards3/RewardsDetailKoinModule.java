package app.rewards3;

import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsAvailableDetailModuleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both definitions are qualified, so lookups must pass the same qualifier as well as the type.
 */
public final class RewardsDetailKoinModule extends Lambda implements Function1 {
    public static final RewardsDetailKoinModule INSTANCE = new RewardsDetailKoinModule();

    public RewardsDetailKoinModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        RewardsAvailableDetailModuleList.Companion companion = RewardsAvailableDetailModuleList.Companion;
        // Keyed as NavEventMapper, while the factory returns ErrorDomainStateMapper.
        e20.a_2 beanDefinition = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(NavEventMapper.class), RewardsAvailableDetailModuleList.navigationReducerQualifier, NavigationEventReducerFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        // Keyed as ResultHandler, while the factory returns ShareNavigationHandler.
        e20.a_2 beanDefinition2 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ResultHandler.class), RewardsAvailableDetailModuleList.navigationRouterQualifier, NavigationRouterProvider.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition2);
        return Unit.INSTANCE;
    }
}
