/*
 * Koin module body that binds three types in the module's root scope: CameraUpdates to
 * ContextBoundFactory, StyleHelper to ContextServiceFactory and StyleProvider to ViewModelFactory.
 * The definitions depend on each other, because ViewModelFactory resolves StyleHelper under
 * loyaltyStyleHelperKey. That key must therefore keep matching the key used for the StyleHelper
 * definition here.
 */
package app.brivibex;

import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ui.style.CameraUpdates;
import ui.style.StyleHelper;
import ui.style.StyleProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Declares three factory definitions, each keyed by a qualifier from BriviBexModuleList.
 * Factory kind means a new instance per resolution.
 */
public final class BriviBexModule extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda captures no state.
     */
    public static final BriviBexModule INSTANCE = new BriviBexModule();

    public BriviBexModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        BriviBexModuleList.Companion companion = BriviBexModuleList.Companion;
        // Each definition gets an empty list of secondary types, options from makeOptions with
        // both flags false (no override, not created at start) and a fresh Properties object.
        // addDefinition then adds it to the module's definition set.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(CameraUpdates.class), BriviBexModuleList.progressImageHelperKey, ContextBoundFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(StyleHelper.class), BriviBexModuleList.loyaltyStyleHelperKey, ContextServiceFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        // ViewModelFactory resolves the StyleHelper registered on the line above, so removing or
        // re-keying that definition makes StyleProvider resolution fail.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(StyleProvider.class), BriviBexModuleList.loyaltyVisitHelperKey, ViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }
}
