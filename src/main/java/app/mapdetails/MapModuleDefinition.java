/*
 * Fills a Koin module with the map screen's factories: the navigation host, the details button
 * provider and router, three qualified view binders, the view state mapper, marker, distance and
 * location mapping helpers, location loaders, the cart updater, the geocoders and the context
 * holder. Every definition goes into the module's root scope with Kind.Factory, so each request
 * runs its factory anew. The qualifiers come from MapModuleList. MapScreenFactory is the only
 * factory here built with an argument, and it receives the MapModuleList this body holds.
 * Factories run only when their type is requested, so one may depend on another registered later
 * in the same body.
 */
package app.mapdetails;

import com.meldelia.levelup.ui.screen.map2.action.MapDetailsButtonActionRouter;
import com.meldelia.levelup.ui.screen.map2.di.MapModuleList;

import app.ui.base2.BaseViewHolder;
import context.ContextHolder;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import app.mapdetails2.MapDetailsButtonProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.CartLocationUpdater;
import app.location.FavoriteLocationsLoader;
import app.location.LocationLoader;
import mapping.ViewStateMapper;
import org.koin.core.module.Module;
import app.navigation16.NavigationHost;
import map.nearby.DistanceCalculatorHolder;
import map.nearby.LocationMapper;
import map.nearby.MarkerFactory;
import ixletra.GeocoderProvider;
import app.zalvevel.LocationGeocoder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Module body for the map screen. It takes the Module as its only argument, registers
 * every binding in it and returns Unit.
 */
public final class MapModuleDefinition extends Lambda implements Function1 {
    /**
     * Handed to MapScreenFactory when the list view binder is registered; no other registration
     * here reads it.
     */
    public final MapModuleList moduleList;

    public MapModuleDefinition(MapModuleList mapModuleList) {
        super(1);
        this.moduleList = mapModuleList;
    }

    @Override
    public Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        // Throws NullPointerException if the module receiver is null, before anything is
        // registered.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        MapControllerFactory mapControllerFactory = MapControllerFactory.INSTANCE;
        // getRootScope supplies the scope qualifier passed first to BeanDefinition, which places
        // the definition in the module's root scope rather than in a named scope.
        Qualifier qualifier2 = moduleDeclaration.getRootScope();
        // The same Factory kind is used for every definition below, so Koin builds a new instance
        // on each resolution instead of caching one.
        Kind kind = Kind.Factory;
        // makeOptions(false, false) requests neither override nor eager creation beyond what the
        // module itself sets.
        Options creationOptions = moduleDeclaration.makeOptions(false, false);
        // addDefinition adds to the module's definition set. With override off, a second
        // definition with the same type, qualifier and scope makes it throw, so each type here is
        // registered once or under a distinct qualifier.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(NavigationHost.class), null, mapControllerFactory, kind, CollectionsKt.emptyList(), creationOptions, new Properties()));
        MapFeatureFactory mapFeatureFactory = MapFeatureFactory.INSTANCE;
        Qualifier qualifier22 = moduleDeclaration.getRootScope();
        Options creationOptions2 = moduleDeclaration.makeOptions(false, false);
        // Registered without a qualifier, so a plain MapDetailsButtonProvider lookup gets
        // DefaultMapDetailsButtonProvider through MapFeatureFactory.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier22, Reflection.getOrCreateKotlinClass(MapDetailsButtonProvider.class), null, mapFeatureFactory, kind, CollectionsKt.emptyList(), creationOptions2, new Properties()));
        MapModuleList.Companion companion = MapModuleList.Companion;
        // BaseViewHolder is registered three times. detailsViewBinderKey, listViewBinderKey and
        // viewBinderKey keep those definitions apart, and a lookup must pass one of these
        // qualifiers to pick the binder it wants.
        Qualifier qualifier23 = MapModuleList.detailsViewBinderKey;
        MapFragmentFactory mapFragmentFactory = MapFragmentFactory.INSTANCE;
        Qualifier qualifier24 = moduleDeclaration.getRootScope();
        Options creationOptions3 = moduleDeclaration.makeOptions(false, false);
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier24, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier23, mapFragmentFactory, kind, CollectionsKt.emptyList(), creationOptions3, new Properties()));
        Qualifier qualifier25 = MapModuleList.listViewBinderKey;
        // A new MapScreenFactory is created here and captures moduleList, while the other
        // registrations reuse shared INSTANCE factories.
        MapScreenFactory mapScreenFactory = new MapScreenFactory(this.moduleList);
        Qualifier qualifier26 = moduleDeclaration.getRootScope();
        Options creationOptions4 = moduleDeclaration.makeOptions(false, false);
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier26, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier25, mapScreenFactory, kind, CollectionsKt.emptyList(), creationOptions4, new Properties()));
        Qualifier qualifier27 = MapModuleList.viewBinderKey;
        MapActivityToolbarFactory mapActivityToolbarFactory = MapActivityToolbarFactory.INSTANCE;
        Qualifier qualifier28 = moduleDeclaration.getRootScope();
        Options creationOptions5 = moduleDeclaration.makeOptions(false, false);
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier28, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier27, mapActivityToolbarFactory, kind, CollectionsKt.emptyList(), creationOptions5, new Properties()));
        // ViewStateMapper is registered under viewStateReducerKey, and MapViewModelFactory
        // resolves it with the same key.
        Qualifier qualifier29 = MapModuleList.viewStateReducerKey;
        MapViewStateReducer mapViewStateReducer = MapViewStateReducer.INSTANCE;
        Qualifier qualifier210 = moduleDeclaration.getRootScope();
        Options creationOptions6 = moduleDeclaration.makeOptions(false, false);
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier210, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier29, mapViewStateReducer, kind, CollectionsKt.emptyList(), creationOptions6, new Properties()));
        MapStateFactory mapStateFactory = MapStateFactory.INSTANCE;
        Qualifier qualifier211 = moduleDeclaration.getRootScope();
        Options creationOptions7 = moduleDeclaration.makeOptions(false, false);
        // This and the next two registrations bind MarkerFactory, DistanceCalculatorHolder and
        // LocationMapper with no qualifier.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier211, Reflection.getOrCreateKotlinClass(MarkerFactory.class), null, mapStateFactory, kind, CollectionsKt.emptyList(), creationOptions7, new Properties()));
        MapPlacesStateFactory mapPlacesStateFactory = MapPlacesStateFactory.INSTANCE;
        Qualifier qualifier212 = moduleDeclaration.getRootScope();
        Options creationOptions8 = moduleDeclaration.makeOptions(false, false);
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier212, Reflection.getOrCreateKotlinClass(DistanceCalculatorHolder.class), null, mapPlacesStateFactory, kind, CollectionsKt.emptyList(), creationOptions8, new Properties()));
        MapRouteStateFactory mapRouteStateFactory = MapRouteStateFactory.INSTANCE;
        Qualifier qualifier213 = moduleDeclaration.getRootScope();
        Options creationOptions9 = moduleDeclaration.makeOptions(false, false);
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier213, Reflection.getOrCreateKotlinClass(LocationMapper.class), null, mapRouteStateFactory, kind, CollectionsKt.emptyList(), creationOptions9, new Properties()));
        MapDetailsFactory mapDetailsFactory = MapDetailsFactory.INSTANCE;
        Qualifier qualifier214 = moduleDeclaration.getRootScope();
        Options creationOptions10 = moduleDeclaration.makeOptions(false, false);
        // LocationLoader's factory reads an activity from parameter 0, so resolving it needs
        // parametersOf(activity), as MapViewModelFactory does.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier214, Reflection.getOrCreateKotlinClass(LocationLoader.class), null, mapDetailsFactory, kind, CollectionsKt.emptyList(), creationOptions10, new Properties()));
        MapDataFactory mapDataFactory = MapDataFactory.INSTANCE;
        Qualifier qualifier215 = moduleDeclaration.getRootScope();
        Options creationOptions11 = moduleDeclaration.makeOptions(false, false);
        // CartLocationUpdater and, below, FavoriteLocationsLoader read no parameters and can be
        // resolved by any caller that holds the scope.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier215, Reflection.getOrCreateKotlinClass(CartLocationUpdater.class), null, mapDataFactory, kind, CollectionsKt.emptyList(), creationOptions11, new Properties()));
        MapSourceFactory mapSourceFactory = MapSourceFactory.INSTANCE;
        Qualifier qualifier216 = moduleDeclaration.getRootScope();
        Options creationOptions12 = moduleDeclaration.makeOptions(false, false);
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier216, Reflection.getOrCreateKotlinClass(FavoriteLocationsLoader.class), null, mapSourceFactory, kind, CollectionsKt.emptyList(), creationOptions12, new Properties()));
        MapBinderFactory mapBinderFactory = MapBinderFactory.INSTANCE;
        Qualifier qualifier217 = moduleDeclaration.getRootScope();
        Options creationOptions13 = moduleDeclaration.makeOptions(false, false);
        // LocationGeocoder depends on the GeocoderProvider registered next. Because resolution is
        // lazy, this order does no harm.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier217, Reflection.getOrCreateKotlinClass(LocationGeocoder.class), null, mapBinderFactory, kind, CollectionsKt.emptyList(), creationOptions13, new Properties()));
        DefaultMapFactory defaultMapFactory = DefaultMapFactory.INSTANCE;
        Qualifier qualifier218 = moduleDeclaration.getRootScope();
        Options creationOptions14 = moduleDeclaration.makeOptions(false, false);
        // GeocoderProvider is bound to AndroidGeocoderProvider, which needs the Android context
        // given to Koin at start-up.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier218, Reflection.getOrCreateKotlinClass(GeocoderProvider.class), null, defaultMapFactory, kind, CollectionsKt.emptyList(), creationOptions14, new Properties()));
        MapDetailsRouterFactory mapDetailsRouterFactory = MapDetailsRouterFactory.INSTANCE;
        Qualifier qualifier219 = moduleDeclaration.getRootScope();
        Options creationOptions15 = moduleDeclaration.makeOptions(false, false);
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier219, Reflection.getOrCreateKotlinClass(MapDetailsButtonActionRouter.class), null, mapDetailsRouterFactory, kind, CollectionsKt.emptyList(), creationOptions15, new Properties()));
        ActivityPresenterFactory activityPresenterFactory = ActivityPresenterFactory.INSTANCE;
        Qualifier qualifier220 = moduleDeclaration.getRootScope();
        Options creationOptions16 = moduleDeclaration.makeOptions(false, false);
        // ContextHolder also needs the activity as parameter 0 when it is resolved.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(qualifier220, Reflection.getOrCreateKotlinClass(ContextHolder.class), null, activityPresenterFactory, kind, CollectionsKt.emptyList(), creationOptions16, new Properties()));
        return Unit.INSTANCE;
    }
}
