package app.mapdetails;

import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import checkout.locations.LocationsViewModel;
import checkout.locations.MapViewModel;
import modules.ModuleDeclaration;
import qualifier.Qualifier2;
import registry.ModuleRegistry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Module body that registers the two map view models. Only LocationsViewModel needs lookup
 * parameters.
 */
public final class MapViewModelModule extends Lambda implements Function1 {
    public static final MapViewModelModule INSTANCE = new MapViewModelModule();

    public MapViewModelModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MapViewModelFactory mapViewModelFactory = MapViewModelFactory.INSTANCE;
        Qualifier2 qualifier2 = moduleDeclaration.qualifier;
        Kind kind = Kind.Factory;
        CreationOptions creationOptions = moduleDeclaration.creationOptions(false);
        // This binding is unqualified and built by MapViewModelFactory, so its lookups must supply
        // the activity as the first parameter.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(LocationsViewModel.class), null, mapViewModelFactory, kind, creationOptions);
        ModuleRegistry.register(moduleDeclaration.definitions, beanDefinition);
        // Each view-model definition is passed to l1 right after registration. Keep that pairing
        // when adding another view model.
        androidx.activity.k_2.l1(beanDefinition);
        MapListViewModelFactory mapListViewModelFactory = MapListViewModelFactory.INSTANCE;
        Qualifier2 qualifier22 = moduleDeclaration.qualifier;
        CreationOptions creationOptions2 = moduleDeclaration.creationOptions(false);
        // MapViewModel's factory reads no parameters, so lookups may pass none.
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier22, Reflection.getOrCreateKotlinClass(MapViewModel.class), null, mapListViewModelFactory, kind, creationOptions2);
        ModuleRegistry.register(moduleDeclaration.definitions, beanDefinition2);
        androidx.activity.k_2.l1(beanDefinition2);
        return Unit.INSTANCE;
    }
}
