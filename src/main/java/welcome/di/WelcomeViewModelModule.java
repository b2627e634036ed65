package welcome.di;

import com.meldelia.levelup.ui.screen.welcome.di.WelcomeModuleList;

import core.Unit;

import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;

import functions.Function1;

import jvm.Lambda;
import jvm.Reflection;

import module.ModuleDeclaration;

import qualifier.Qualifier;

import registry.ModuleRegistry;

import runtime.KotlinHelpers;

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
        KotlinHelpers.checkNotNullParameter(moduleDeclaration, "$this$module");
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
