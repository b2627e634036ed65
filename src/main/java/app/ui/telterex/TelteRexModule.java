package app.ui.telterex;

import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.checkout.payment.di.TelteRexModuleList;

import kotlin.Unit;

import definitions.BeanDefinition;
import definitions.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import mapping.NavEventMapper;

import modules.ModuleDeclaration;

import qualifiers.Qualifier;

import registry.ModuleRegistry;

/**
 * Declares the navigation mapper and the router as factories; both qualifiers come from
 * TelteRexModuleList and must match the keys used at lookup.
 */
public final class TelteRexModule extends Lambda implements Function1 {
    public static final TelteRexModule instance = new TelteRexModule();

    public TelteRexModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) receiver;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        TelteRexModuleList.Companion companion = TelteRexModuleList.companion;
        Qualifier navigationReducerKey = TelteRexModuleList.navigationReducerKey;
        NavigationEventReducer navigationEventReducer = NavigationEventReducer.instance;
        Kind kind = Kind.Factory;
        // PaymentViewModelFactory resolves NavEventMapper with navigationReducerKey, so changing
        // this qualifier breaks that lookup.
        ModuleRegistry.register(moduleDeclaration.mappings, new BeanDefinition(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationReducerKey, navigationEventReducer, kind, moduleDeclaration.makeOptions(false)));
        Qualifier navigationRouterKey = TelteRexModuleList.navigationRouterKey;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.instance;
        // PaymentPresenterFactory resolves ResultHandler with navigationRouterKey and forwards a
        // Fragment and a View, which this factory reads at indices 0 and 1.
        ModuleRegistry.register(moduleDeclaration.mappings, new BeanDefinition(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterKey, navigationRouterFactory, kind, moduleDeclaration.makeOptions(false)));
        return Unit.INSTANCE;
    }
}
