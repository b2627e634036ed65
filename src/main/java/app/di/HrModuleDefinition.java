package app.di;

import app.di.definition.BeanDefinition;
import app.di.definition.CreationOptions;
import app.di.definition.Kind;
import app.di.module.ModuleDeclaration;
import app.di.registry.ModuleRegistry;
import app.session.SessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module body that registers SessionViewModel. It holds no state, so the one shared instance
 * serves every call.
 */
public final class HrModuleDefinition extends Lambda implements Function1 {
    public static final HrModuleDefinition instance = new HrModuleDefinition();

    public HrModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        CreationOptions createOptions = moduleDeclaration.createOptions(false);
        // Uses the module's own qualifier, with ViewModelFactory.INSTANCE as the builder, and is
        // tagged Kind.Factory.
        BeanDefinition beanDefinition = new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(SessionViewModel.class), null, viewModelFactory, Kind.Factory, createOptions);
        ModuleRegistry.register(moduleDeclaration.definitions, beanDefinition);
        // Runs after registration and gets the same definition object that was registered.
        androidx.activity.k_2.l1(beanDefinition);
        return Unit.INSTANCE;
    }
}
