/*
 * Function run with the GoogleMap once it has loaded, finishing MapScreen's setup. It stores the
 * map on the screen, caps the zoom from configuration, adds camera and marker listeners and picks
 * the renderer. It then dispatches Resumed and sends Finish to the navigation router, and returns
 * Unit.
 */
package app.map;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import config.ConfigurationStorage;
import app.effect.Effect;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import checkout.locations.MapEvent;
import app.map5.MapSettings;
import com.google.android.gms.maps.GoogleMap;

public final class MapReadyAction extends Lambda implements Function1 {
    public final MapScreen screen;

    public MapReadyAction(MapScreen mapScreen) {
        super(1);
        this.screen = mapScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        GoogleMap googleMap = (GoogleMap) obj;
        Intrinsics.checkNotNullParameter(googleMap, "map");
        MapScreen mapScreen = this.screen;
        mapScreen.googleMap = googleMap;
        ConfigurationStorage configurationStorage = mapScreen.mapConfiguration.storage;
        Objects.requireNonNull(MapSettings.MapPreferences.INSTANCE);
        // Zoom cap read from the map settings and applied before any renderer draws.
        float floatOrDefault = ConfigurationStorage.DefaultImpls.getFloat$default(configurationStorage, MapSettings.MapPreferences.maxZoomLevel, 0.0f, 2, null);
        try {
            MarkerIcons.setMaxZoom(googleMap, floatOrDefault);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        MapScreen mapScreen2 = this.screen;
        GoogleMap googleMap2 = mapScreen2.googleMap;
        // googleMap was assigned just above, so this branch is not taken here.
        if (googleMap2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        // Only user gestures show the button; camera moves made by code, such as the fits in
        // render, do not.
        googleMap2.setOnCameraMoveStartedListener(reason -> {
            // A map the user moves offers a search around its new centre.
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                mapScreen2.setSearchAreaVisible(true);
            }
        });
        MapScreen mapScreen3 = this.screen;
        MapRendererProvider mapRendererProvider = mapScreen3.mapRendererProvider;
        MapRenderer mapRenderer;
        // With no provider, or a null renderer from it, a GoogleMapRenderer over this map is
        // built.
        if (mapRendererProvider == null || (mapRenderer = mapRendererProvider.getRenderer()) == null) {
            Context context = this.screen.context;
            GoogleMap googleMap3 = this.screen.googleMap;
            if (googleMap3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
            mapRenderer = new GoogleMapRenderer(context, googleMap3, this.screen.mapConfiguration);
        }
        // Set before Resumed is dispatched, since MapScreen.render draws nothing while mapRenderer
        // is null.
        mapScreen3.mapRenderer = mapRenderer;
        this.screen.dispatch(MapEvent.Resumed.INSTANCE);
        // Finish shows the location list (WalletScreen2, MapListFragment) in the sheet.
        this.screen.navigationRouter.handle(Effect.Finish.INSTANCE);
        googleMap.setOnMarkerClickListener(marker -> {
            // A tapped marker selects its location, as a tap on its list row does.
            MarkerMetadata metadata = (MarkerMetadata) marker.getTag();
            if (metadata != null) {
                this.screen.dispatch(new MapEvent.LocationSelected(metadata.location));
            }
            // Returning true consumes the click, so the Maps SDK skips its default centring and
            // info window.
            return true;
        });
        return Unit.INSTANCE;
    }
}
