/*
 * Builds the map screen's view model when invoked, gathering its dependencies from the activity:
 * the app id, the launch source from the intent, the shared schedulers, a CartManager resolved
 * from Koin and two boolean resource flags. Each call creates a new favorites module, distance
 * calculator and view model.
 */
package app.map4;

import android.os.Bundle;
import android.os.Parcelable;

import app.map3.ContextDistanceFormatter;
import app.map3.DistanceCalculator;
import mapmodel.MapViewModel;
import app.zalvevel.CartManager;
import app.ordering.CartValidator;
import app.rx.RxSchedulers;
import config.AppSettings;
import ui.theme.DefaultThemeColors;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import favorites.locations.FavoriteLocationsModule;

import evdafen.PickerDestination;

public final class MapStateProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MapActivity activity;

    public MapStateProvider(MapActivity mapActivity) {
        super(0);
        activity = mapActivity;
    }

    @Override
    public final Object invoke() {
        MapActivity mapActivity = activity;
        MapActivity.Companion intentBuilder = MapActivity.Companion;
        long activityId = AppSettings.getAppId(mapActivity);

        Bundle bundle = mapActivity.getIntent().getExtras();
        PickerDestination launchSource = null;
        if (bundle != null) {
            Parcelable extra = bundle.getParcelable(MapActivity.EXTRA_LAUNCH_SOURCE);
            if (extra instanceof PickerDestination) {
                launchSource = (PickerDestination) extra;
            }
        }
        // Without a launch source extra the screen is treated as a Home launch with picker mode
        // off, so the view model always receives a non-null source.
        if (launchSource == null) {
            launchSource = new PickerDestination.Home(false);
        }
        RxSchedulers rxSchedulers = mapActivity.schedulers;
        CartManager cartManager =
                (CartManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(mapActivity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class), null, null);
        FavoriteLocationsModule favoriteLocationsModule = new FavoriteLocationsModule(activityId, mapActivity,
                launchSource, rxSchedulers, cartManager, new DefaultThemeColors());
        CartValidator cartValidator = CartValidator.INSTANCE;
        // Both boolean resources go into fixed constructor slots: this one second and the
        // order-ahead value fifth.
        boolean z = mapActivity.getResources().getBoolean(R.bool.levelup_enable_favorite_locations);
        ContextDistanceFormatter contextDistanceFormatter = new ContextDistanceFormatter(mapActivity);
        DistanceCalculator distanceCalculator = new DistanceCalculator(contextDistanceFormatter);
        boolean z2 = mapActivity.getResources().getBoolean(R.bool.levelup_is_order_ahead_enabled);
        RxSchedulers rxSchedulers2 = mapActivity.schedulers;
        return new MapViewModel(
                favoriteLocationsModule,
                z,
                launchSource,
                distanceCalculator,
                z2,
                rxSchedulers2);
    }
}
