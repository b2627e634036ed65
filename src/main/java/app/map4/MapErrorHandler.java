package app.map4;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.deliveryaddress3.DialogClickListener;
import app.map3.MapAction;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 handles LocationServicesOff with a dialog. Any other kind shows a toast from a string
 * resource id.
 */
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
                MapAction.LocationServicesOff locationServicesOff = (MapAction.LocationServicesOff) obj;
                MapActivity.IntentBuilder intentBuilder = MapActivity.companion;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                final AlertDialog.Builder builder = new AlertDialog.Builder(mapActivity);
                // The body string is formatted with the app name as its only argument.
                CharSequence string = mapActivity.getString(R.string.levelup_location_services_turned_off_body, new Object[]{mapActivity.getString(R.string.app_name)});
                builder.a.f = string;
                builder.d(R.string.levelup_location_services_turned_off_constructive_button, new DialogClickListener(mapActivity, 1));
                // Cancel uses the shared no-op listener, so the button does nothing beyond the
                // dialog's own close.
                builder.c(R.string.levelup_generic_cancel, DialogCloseListener.noOpInstance);
                builder.i();
                return;
            default:
                mapActivity = activity;
                Integer messageResId = (Integer) obj;
                intentBuilder = MapActivity.companion;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(messageResId, "it");
                // Duration 0 is Toast.LENGTH_SHORT.
                toast = Toast.makeText(mapActivity, messageResId.intValue(), 0);
                toast.show();
                return;
        }
    }
}
