/*
 * Koin factory that assembles LocationsViewModel for the map screen. It reads the activity from
 * parameter 0 and resolves LocationLoader by passing that activity on through
 * ActivityParamProvider. It takes the location picker mode from the MapFlow in the activity's
 * intent. The other collaborators come from the scope, two of them under MapModuleList qualifiers,
 * and MapViewModelModule registers this factory as a view model definition.
 */
package app.mapdetails;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.checkout2.CartStateUseCase;
import app.checkout2.LocationSearchStore;
import app.checkout2.LocationStatusProvider;
import app.checkout2.LoginStateProvider;
import com.meldelia.levelup.ui.screen.map2.di.MapModuleList;
import app.flow.MapFlow;
import app.flow.NavigationFlowIntents;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.location.FavoriteLocationsLoader;
import app.location.LocationLoader;
import checkout.locations.LocationsViewModel;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.theme.ThemeColors;
import kotlin.jvm.internal.Intrinsics;

public final class MapViewModelFactory extends Lambda<LocationsViewModel> implements Function2<Scope, DefinitionParameters, LocationsViewModel> {
    public static final MapViewModelFactory INSTANCE = new MapViewModelFactory();

    public MapViewModelFactory() {
        super(2);
    }

    @Override
    public LocationsViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope scope2 = scope;
        // The activity must be the first parameter, because both this factory and the nested
        // LocationLoader lookup need it.
        AppCompatActivity activity = (AppCompatActivity) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
        CartStateUseCase cartStateUseCase = (CartStateUseCase) scope2.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null);
        // A new provider per call makes LocationLoader get built for this activity, since its
        // factory reads parameter 0 itself.
        ActivityParamProvider activityParamProvider = new ActivityParamProvider(activity);
        LocationLoader locationLoader = (LocationLoader) scope2.get(Reflection.getOrCreateKotlinClass(LocationLoader.class), null, activityParamProvider);
        Intent intent = activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "activity.intent");
        // The mode is read again here. LocationLoader derived it from the same intent, so both
        // receive the same value.
        int locationPickerMode = ((MapFlow) NavigationFlowIntents.requireFlow(intent, MapFlow.class)).locationPickerMode;
        LocationSearchStore locationSearchStore = (LocationSearchStore) scope2.get(Reflection.getOrCreateKotlinClass(LocationSearchStore.class), null, null);
        LocationStatusProvider locationStatusProvider = (LocationStatusProvider) scope2.get(Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, null);
        MapModuleList.Companion companion = MapModuleList.Companion;
        // navigationReducerKey selects the NavEventMapper, and viewStateReducerKey selects the
        // ViewStateMapper registered by MapModuleDefinition. Arguments resolve left to right, so
        // the first missing definition stops construction.
        return new LocationsViewModel(cartStateUseCase, locationLoader, locationPickerMode, locationSearchStore, locationStatusProvider, (NavEventMapper) scope2.get(Reflection.getOrCreateKotlinClass(NavEventMapper.class), MapModuleList.navigationReducerKey, null), (LoginStateProvider) scope2.get(Reflection.getOrCreateKotlinClass(LoginStateProvider.class), null, null), (FavoriteLocationsLoader) scope2.get(Reflection.getOrCreateKotlinClass(FavoriteLocationsLoader.class), null, null), (ViewStateMapper) scope2.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), MapModuleList.viewStateReducerKey, null), (ThemeColors) scope2.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null));
    }
}
