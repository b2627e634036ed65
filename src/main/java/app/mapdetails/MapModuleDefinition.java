package app.mapdetails;

import com.meldelia.levelup.ui.screen.map2.action.MapDetailsButtonActionRouter;
import com.meldelia.levelup.ui.screen.map2.di.MapModuleList;

import app.ui.base2.BaseViewHolder;
import context.ContextHolder;
import definition.BeanDefinition;
import definition.CreationOptions;
import definition.Kind;
import app.mapdetails2.MapDetailsButtonProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.CartLocationUpdater;
import app.location.FavoriteLocationsLoader;
import app.location.LocationLoader;
import mapping.ViewStateMapper;
import modules.ModuleDeclaration;
import app.navigation16.NavigationHost;
import map.nearby.DistanceCalculatorHolder;
import map.nearby.LocationMapper;
import nearby.MapState;
import ixletra.GeocoderProvider;
import app.zalvevel.LocationGeocoder;
import qualifier.Qualifier2;
import registry.ModuleRegistry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Module body for the map screen. It takes the ModuleDeclaration as its only argument, registers
 * every binding in it and returns Unit.
 */
public final class MapModuleDefinition extends Lambda implements Function1 {
    /**
     * Only the list view binder factory needs this list. Every other factory here is a shared
     * INSTANCE.
     */
    public final MapModuleList moduleList;

    public MapModuleDefinition(MapModuleList mapModuleList) {
        this.moduleList = mapModuleList;
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ModuleDeclaration moduleDeclaration = (ModuleDeclaration) obj;
        // A null declaration fails here, with the receiver name, before any binding is registered.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MapControllerFactory mapControllerFactory = MapControllerFactory.INSTANCE;
        Qualifier2 qualifier2 = moduleDeclaration.qualifier;
        // Kept as one local so every registration below uses the same kind.
        Kind kind = Kind.Factory;
        // Each definition asks for its own creationOptions(false). No options object is shared
        // between bindings.
        CreationOptions creationOptions = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(NavigationHost.class), null, mapControllerFactory, kind, creationOptions));
        MapFeatureFactory mapFeatureFactory = MapFeatureFactory.INSTANCE;
        Qualifier2 qualifier22 = moduleDeclaration.qualifier;
        CreationOptions creationOptions2 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier22, Reflection.getOrCreateKotlinClass(MapDetailsButtonProvider.class), null, mapFeatureFactory, kind, creationOptions2));
        MapModuleList.Companion companion = MapModuleList.Companion;
        // BaseViewHolder is registered three times. Only the detailsViewBinderKey,
        // listViewBinderKey and viewBinderKey qualifiers tell the three apart, so these keys must
        // stay distinct.
        Qualifier2 qualifier23 = MapModuleList.detailsViewBinderKey;
        MapFragmentFactory mapFragmentFactory = MapFragmentFactory.INSTANCE;
        Qualifier2 qualifier24 = moduleDeclaration.qualifier;
        CreationOptions creationOptions3 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier24, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier23, mapFragmentFactory, kind, creationOptions3));
        Qualifier2 qualifier25 = MapModuleList.listViewBinderKey;
        // This factory is built per invocation rather than taken from an INSTANCE, because it
        // captures moduleList.
        MapScreenFactory mapScreenFactory = new MapScreenFactory(this.moduleList);
        Qualifier2 qualifier26 = moduleDeclaration.qualifier;
        CreationOptions creationOptions4 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier26, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier25, mapScreenFactory, kind, creationOptions4));
        Qualifier2 qualifier27 = MapModuleList.viewBinderKey;
        MapActivityToolbarFactory mapActivityToolbarFactory = MapActivityToolbarFactory.INSTANCE;
        Qualifier2 qualifier28 = moduleDeclaration.qualifier;
        CreationOptions creationOptions5 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier28, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier27, mapActivityToolbarFactory, kind, creationOptions5));
        // MapViewModelFactory asks for ViewStateMapper under this same key. Renaming or dropping
        // it breaks that lookup.
        Qualifier2 qualifier29 = MapModuleList.viewStateReducerKey;
        MapViewStateReducer mapViewStateReducer = MapViewStateReducer.INSTANCE;
        Qualifier2 qualifier210 = moduleDeclaration.qualifier;
        CreationOptions creationOptions6 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier210, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier29, mapViewStateReducer, kind, creationOptions6));
        // The bindings from here on have no qualifier, so lookups that pass a null qualifier
        // resolve to them.
        MapStateFactory mapStateFactory = MapStateFactory.INSTANCE;
        Qualifier2 qualifier211 = moduleDeclaration.qualifier;
        CreationOptions creationOptions7 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier211, Reflection.getOrCreateKotlinClass(MapState.class), null, mapStateFactory, kind, creationOptions7));
        MapPlacesStateFactory mapPlacesStateFactory = MapPlacesStateFactory.INSTANCE;
        Qualifier2 qualifier212 = moduleDeclaration.qualifier;
        CreationOptions creationOptions8 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier212, Reflection.getOrCreateKotlinClass(DistanceCalculatorHolder.class), null, mapPlacesStateFactory, kind, creationOptions8));
        MapRouteStateFactory mapRouteStateFactory = MapRouteStateFactory.INSTANCE;
        Qualifier2 qualifier213 = moduleDeclaration.qualifier;
        CreationOptions creationOptions9 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier213, Reflection.getOrCreateKotlinClass(LocationMapper.class), null, mapRouteStateFactory, kind, creationOptions9));
        MapDetailsFactory mapDetailsFactory = MapDetailsFactory.INSTANCE;
        Qualifier2 qualifier214 = moduleDeclaration.qualifier;
        CreationOptions creationOptions10 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier214, Reflection.getOrCreateKotlinClass(LocationLoader.class), null, mapDetailsFactory, kind, creationOptions10));
        MapDataFactory mapDataFactory = MapDataFactory.INSTANCE;
        Qualifier2 qualifier215 = moduleDeclaration.qualifier;
        CreationOptions creationOptions11 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier215, Reflection.getOrCreateKotlinClass(CartLocationUpdater.class), null, mapDataFactory, kind, creationOptions11));
        MapSourceFactory mapSourceFactory = MapSourceFactory.INSTANCE;
        Qualifier2 qualifier216 = moduleDeclaration.qualifier;
        CreationOptions creationOptions12 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier216, Reflection.getOrCreateKotlinClass(FavoriteLocationsLoader.class), null, mapSourceFactory, kind, creationOptions12));
        MapBinderFactory mapBinderFactory = MapBinderFactory.INSTANCE;
        Qualifier2 qualifier217 = moduleDeclaration.qualifier;
        CreationOptions creationOptions13 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier217, Reflection.getOrCreateKotlinClass(LocationGeocoder.class), null, mapBinderFactory, kind, creationOptions13));
        // GeocoderProvider is registered after LocationGeocoder, which depends on it. Nothing is
        // invoked during registration, so this order does not matter.
        DefaultMapFactory defaultMapFactory = DefaultMapFactory.INSTANCE;
        Qualifier2 qualifier218 = moduleDeclaration.qualifier;
        CreationOptions creationOptions14 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier218, Reflection.getOrCreateKotlinClass(GeocoderProvider.class), null, defaultMapFactory, kind, creationOptions14));
        MapDetailsRouterFactory mapDetailsRouterFactory = MapDetailsRouterFactory.INSTANCE;
        Qualifier2 qualifier219 = moduleDeclaration.qualifier;
        CreationOptions creationOptions15 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier219, Reflection.getOrCreateKotlinClass(MapDetailsButtonActionRouter.class), null, mapDetailsRouterFactory, kind, creationOptions15));
        // ContextHolder wraps the AppCompatActivity passed as the first parameter of its lookup.
        ActivityPresenterFactory activityPresenterFactory = ActivityPresenterFactory.INSTANCE;
        Qualifier2 qualifier220 = moduleDeclaration.qualifier;
        CreationOptions creationOptions16 = moduleDeclaration.creationOptions(false);
        ModuleRegistry.register(moduleDeclaration.definitions, new BeanDefinition(qualifier220, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, activityPresenterFactory, kind, creationOptions16));
        return Unit.INSTANCE;
    }
}
