package app.di;

import app.di.definition.BeanDefinition;
import app.di.definition.CreationOptions;
import app.di.definition.Kind;
import app.di.module.ModuleDeclaration;
import app.di.registry.ModuleRegistry;
import config.DeliveryConfiguration;
import config.FulfillmentTypeSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers FulfillmentTypeSource, then DeliveryConfiguration, both tagged Kind.Factory under the
 * module's qualifier.
 */
public final class NavigationModule extends Lambda implements Function1 {
    public static final NavigationModule instance = new NavigationModule();

    public NavigationModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        NavigationHelperFactory navigationHelperFactory = NavigationHelperFactory.instance;
        CreationOptions createOptions = moduleDeclaration.createOptions(false);
        // Passes null as the third argument, as the DeliveryConfiguration definition also does.
        // The two are told apart only by their class.
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(FulfillmentTypeSource.class), null, navigationHelperFactory, Kind.Factory, createOptions));
        NavigationProviderFactory navigationProviderFactory = NavigationProviderFactory.instance;
        // Options are requested again for this second definition instead of reusing the first
        // one's.
        CreationOptions createOptions2 = moduleDeclaration.createOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(moduleDeclaration.qualifier, Reflection.getOrCreateKotlinClass(DeliveryConfiguration.class), null, navigationProviderFactory, Kind.Factory, createOptions2));
        return Unit.INSTANCE;
    }
}
