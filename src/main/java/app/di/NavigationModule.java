/*
 * Module body that registers two factory bindings in the root scope: FulfillmentTypeSource built
 * by NavigationHelperFactory, and DeliveryConfiguration built by NavigationProviderFactory. Both
 * are Kind.Factory, so every lookup runs the matching callback and yields a new object. Both
 * callbacks read the value ConfigurationStorages gives for the resolving scope.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import config.DeliveryConfiguration;
import config.FulfillmentTypeSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class NavigationModule extends Lambda implements Function1 {
    public static final NavigationModule instance = new NavigationModule();

    public NavigationModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        NavigationHelperFactory navigationHelperFactory = NavigationHelperFactory.instance;
        // Each definition gets its own Options from makeOptions with both flags false. Neither is
        // created eagerly, and neither overrides an earlier binding of its type.
        Options createOptions = moduleDeclaration.makeOptions(false, false);
        // The qualifier is null and the secondary-type list is empty, so this binding is found
        // only by the exact FulfillmentTypeSource class and carries no name.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FulfillmentTypeSource.class), null, navigationHelperFactory, Kind.Factory, CollectionsKt.emptyList(), createOptions, new Properties()));
        NavigationProviderFactory navigationProviderFactory = NavigationProviderFactory.instance;
        Options createOptions2 = moduleDeclaration.makeOptions(false, false);
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(DeliveryConfiguration.class), null, navigationProviderFactory, Kind.Factory, CollectionsKt.emptyList(), createOptions2, new Properties()));
        return Unit.INSTANCE;
    }
}
