/*
 * Closes the map activity whenever the dialog it is attached to is dismissed, by whatever route,
 * so that dialog ends the screen along with itself.
 */
package app.map4;

import android.content.DialogInterface;

import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final MapActivity activity;

    public FinishOnDismissListener(MapActivity mapActivity) {
        activity = mapActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MapActivity mapActivity = activity;
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        mapActivity.finish();
    }
}
