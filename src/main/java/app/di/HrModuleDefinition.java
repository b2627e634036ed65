/*
 * Module body that registers SessionViewModel in the module's root scope, built by
 * ViewModelFactory.INSTANCE. The definition is Kind.Factory, so each request runs the factory
 * again and returns a new object. The definition is then flagged as a view model.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import app.session.SessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class HrModuleDefinition extends Lambda implements Function1 {
    public static final HrModuleDefinition instance = new HrModuleDefinition();

    public HrModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        // Both flags are false, so this definition neither forces eager creation nor asks to
        // override an existing binding of the same type.
        Options createOptions = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(SessionViewModel.class), null, viewModelFactory, Kind.Factory, CollectionsKt.emptyList(), createOptions, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // This runs after the definition is added. The definitions list holds this same
        // BeanDefinition object, so the view-model flag set here is seen through the module.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
        return Unit.INSTANCE;
    }
}
