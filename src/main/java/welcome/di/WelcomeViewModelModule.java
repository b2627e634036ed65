package welcome.di;

import com.meldelia.levelup.ui.screen.welcome.di.WelcomeModuleList;

import kotlin.Unit;

import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import module.ModuleDeclaration;

import qualifier.Qualifier;

import registry.ModuleRegistry;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.BaseViewHolder;

/**
 * Module body that registers WelcomeViewBinder as the BaseViewHolder definition under
 * screenViewBinder.
 */
public final class WelcomeViewModelModule extends Lambda implements Function1 {
    public static final WelcomeViewModelModule INSTANCE;

    static {
        INSTANCE = new WelcomeViewModelModule();
    }

    public WelcomeViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration)object;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        Qualifier qualifier = WelcomeModuleList.screenViewBinder;
        WelcomeViewBinder viewBinder = WelcomeViewBinder.INSTANCE;
        // Factory kind, so every lookup builds a new view holder instead of reusing one.
        CreationOptions creationOptions = moduleDeclaration.makeOptions(false);
        // The holder is found only when the caller asks for BaseViewHolder with this same
        // qualifier.
        ModuleRegistry.add(moduleDeclaration.definitions, new BeanDefinition(moduleDeclaration.scopeQualifier, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier, viewBinder, Kind.Factory, creationOptions));
        return Unit.INSTANCE;
    }
}
