/*
 * Koin module body that adds two factory definitions to the root scope: the NavEventMapper under
 * navigationReducerKey, read by PaymentViewModelFactory, and the ResultHandler under
 * navigationRouterKey, read by PaymentPresenterFactory. Both qualifiers come from
 * TelteRexModuleList; renaming either side without the other breaks resolution at runtime.
 */
package app.ui.telterex;

import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.checkout.payment.di.TelteRexModuleList;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import mapping.NavEventMapper;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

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
        Module moduleDeclaration = (Module) receiver;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        TelteRexModuleList.Companion companion = TelteRexModuleList.Companion;
        // Same key PaymentViewModelFactory passes when it resolves the navigation mapper.
        Qualifier navigationReducerKey = TelteRexModuleList.navigationReducerKey;
        NavigationEventReducer navigationEventReducer = NavigationEventReducer.instance;
        Kind kind = Kind.Factory;
        // Factory kind, so each view model resolution gets a new mapper.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), navigationReducerKey, navigationEventReducer, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        Qualifier navigationRouterKey = TelteRexModuleList.navigationRouterKey;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.instance;
        // The router definition needs Fragment and View parameters at lookup; resolving it without
        // them makes NavigationRouterFactory fail.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterKey, navigationRouterFactory, kind, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }
}
