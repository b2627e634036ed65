/*
 * Koin module body that registers WelcomeViewBinder as a factory for BaseViewHolder under the
 * WelcomeModuleList.screenViewBinder qualifier. Each resolution therefore builds a new
 * WelcomeViewHolder. The caller must supply the fragment, inflater and parent group as parameters
 * 0 to 2.
 */
package welcome.di;

import com.meldelia.levelup.ui.screen.welcome.di.WelcomeModuleList;

import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.BaseViewHolder;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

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
        Module moduleDeclaration = (Module)object;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        Qualifier qualifier = WelcomeModuleList.screenViewBinder;
        WelcomeViewBinder viewBinder = WelcomeViewBinder.INSTANCE;
        // Requests neither overriding an existing definition nor eager creation at start.
        Options creationOptions = moduleDeclaration.makeOptions(false, false);
        // Declared as BaseViewHolder, so lookups must use that type and this qualifier rather than
        // WelcomeViewHolder.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier, viewBinder, Kind.Factory, CollectionsKt.emptyList(), creationOptions, new Properties()));
        return Unit.INSTANCE;
    }
}
