package app.deeplink.di;

import com.meldelia.levelup.ui.screen.deeplink.di.DeepLinkModuleList;

import mapping.NavEventMapper;

import app.ordering.ConfigurationNavigatorHolder;

import app.navigation.events.ResultHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers three factory definitions; their class keys and qualifiers must match the lookups
 * elsewhere, or those lookups target a different definition.
 */
public final class DeepLinkModule extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final DeepLinkModule INSTANCE = new DeepLinkModule();

    public DeepLinkModule() {
        super(1);
    }

    @Override
    public final Object invoke(final Object receiver) {
        final h20.a_2 $this$module = (h20.a_2)receiver;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        final DeepLinkModuleList.Companion companion = DeepLinkModuleList.Companion;
        // NavEventMapper is bound to StubDefinition, so it yields a DeepLinkDomainStateMapper;
        // ViewModelFactory looks it up with this same qualifier.
        final j20.b_2 first = DeepLinkModuleList.navEventMapperQualifier;
        final StubDefinition second = StubDefinition.INSTANCE;
        final e20.c_2 kind = e20.c_2.Factory;
        // Each definition is a factory added to the module's definition set.
        uz.h_2.a($this$module.f, new e20.a_2(
                $this$module.c,
                Reflection.getOrCreateKotlinClass(NavEventMapper.class),
                first,
                second,
                kind,
                $this$module.a(false)
        ));
        // ResultHandler under navigationRouterQualifier is built by EnvironmentPresenterFactory as
        // a DeepLinkNavigationHandler.
        final j20.b_2 second2 = DeepLinkModuleList.navigationRouterQualifier;
        final EnvironmentPresenterFactory instance2 = EnvironmentPresenterFactory.INSTANCE;
        uz.h_2.a($this$module.f, new e20.a_2(
                $this$module.c,
                Reflection.getOrCreateKotlinClass(ResultHandler.class),
                second2,
                instance2,
                e20.c_2.Factory,
                $this$module.a(false)
        ));
        final PresenterFactory instance3 = PresenterFactory.INSTANCE;
        // Left unqualified because EnvironmentPresenterFactory asks for
        // ConfigurationNavigatorHolder with a null qualifier.
        uz.h_2.a($this$module.f, new e20.a_2(
                $this$module.c,
                Reflection.getOrCreateKotlinClass(ConfigurationNavigatorHolder.class),
                null,
                instance3,
                e20.c_2.Factory,
                $this$module.a(false)));
        return kotlin.Unit.INSTANCE;
    }
}
