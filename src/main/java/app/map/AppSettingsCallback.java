/*
 * Event listener for the map activity that ignores the event value and starts the external
 * app-settings flow for this app's own package name, through a navigator built for the activity
 * and tagged with MapActivity.locationPermissionRequestCode.
 */
package app.map;

import app.ui.base2.EventListener2;
import com.meldelia.levelup.ui.screen.map2.view.activity.MapActivity;
import app.flow.ExternalAppSettingsFlow;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.navigator.Navigator;
import navigation.factory.NavigatorProvider;

public final class AppSettingsCallback implements EventListener2<Object> {
    public final MapActivity activity;

    @Override
    public final void onEvent(Object obj) {
        Navigator createNavigator = NavigatorProvider.createNavigator(this.activity);
        String packageName = this.activity.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        createNavigator.startFlow(new ExternalAppSettingsFlow(packageName), MapActivity.locationPermissionRequestCode);
    }

    public AppSettingsCallback(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
