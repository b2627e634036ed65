/*
 * Reacts to two streams from the map screen, selected by the integer kind given at construction.
 * Kind 0 receives a dismiss action and shows a dialog saying location services are off, with a
 * button that starts the location settings flow. Any other kind receives a string resource id and
 * shows it as a short toast.
 */
package app.map4;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.map3.MapAction;
import app.flow.LocationSettingsFlow;
import navigation.factory.NavigatorProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MapErrorHandler implements rx.functions.Action1 {
    public final MapActivity activity;
    public final int kind;

    public MapErrorHandler(MapActivity mapActivity, int b) {
        kind = b;
        activity = mapActivity;
    }

    @Override
    public final void call(Object obj) {
        MapActivity mapActivity;
        Toast toast;
        switch (kind) {
            case 0:
                mapActivity = activity;
                MapAction.DismissAction locationServicesOff = (MapAction.DismissAction) obj;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                final AlertDialog.Builder builder = new AlertDialog.Builder(mapActivity);
                // The body text is formatted with the app's name as its only argument.
                CharSequence string = mapActivity.getString(R.string.levelup_location_services_turned_off_body, new Object[]{mapActivity.getString(R.string.app_name)});
                builder.setMessage(string);
                builder.setPositiveButton(R.string.levelup_location_services_turned_off_constructive_button, (dialog, which) ->
                        NavigatorProvider.createNavigator(mapActivity).startFlow(LocationSettingsFlow.instance, MapActivity.REQUEST_SEARCH_AREA));
                // Cancel reuses the shared kind-0 listener instead of creating a new object.
                builder.setNegativeButton(R.string.levelup_generic_cancel, DialogCloseListener.noOpInstance);
                builder.show();
                return;
            default:
                mapActivity = activity;
                Integer messageResId = (Integer) obj;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                // The emitted id must not be null; otherwise this check throws before any toast is
                // made.
                Intrinsics.checkNotNullExpressionValue(messageResId, "it");
                toast = Toast.makeText(mapActivity, messageResId.intValue(), Toast.LENGTH_SHORT);
                toast.show();
                return;
        }
    }
}
