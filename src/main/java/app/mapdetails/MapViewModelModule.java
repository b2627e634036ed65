/*
 * Registers LocationsViewModel and MapViewModel as Koin factory definitions in the module's root
 * scope, then marks each one as a view model so Koin's Android view model lookups can supply it.
 * MapViewModelFactory needs an activity at parameter 0, while MapListViewModelFactory needs none.
 */
package app.mapdetails;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import checkout.locations.LocationsViewModel;
import checkout.locations.MapViewModel;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class MapViewModelModule extends Lambda implements Function1 {
    public static final MapViewModelModule INSTANCE = new MapViewModelModule();

    public MapViewModelModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        // Throws NullPointerException on a null module receiver, before either definition is
        // added.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MapViewModelFactory mapViewModelFactory = MapViewModelFactory.INSTANCE;
        Qualifier qualifier2 = moduleDeclaration.getRootScope();
        // With the Factory kind every request runs the factory; keeping a view model alive is left
        // to the Android view model machinery once the definition is flagged.
        Kind kind = Kind.Factory;
        Options creationOptions = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(LocationsViewModel.class), null, mapViewModelFactory, kind, CollectionsKt.emptyList(), creationOptions, new Properties());
        // With override off, addDefinition throws if the same type, qualifier and scope is already
        // defined.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // The flag is set on the same BeanDefinition object that was just added, so it applies to
        // the registered definition that Koin's viewModel resolution looks for.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
        MapListViewModelFactory mapListViewModelFactory = MapListViewModelFactory.INSTANCE;
        Qualifier qualifier22 = moduleDeclaration.getRootScope();
        Options creationOptions2 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier22, Reflection.getOrCreateKotlinClass(MapViewModel.class), null, mapListViewModelFactory, kind, CollectionsKt.emptyList(), creationOptions2, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        // MapViewModel is flagged the same way, after being added under its own type without a
        // qualifier.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition2);
        return Unit.INSTANCE;
    }
}
