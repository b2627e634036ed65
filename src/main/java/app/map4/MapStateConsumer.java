/*
 * Consumes two map state streams, selected by kind. Kind 0 takes a string resource id and shows it
 * in a dialog that ends the activity. Any other kind takes a boolean and fades the search-area
 * button in or out.
 */
package app.map4;

import androidx.appcompat.app.AlertDialog;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MapStateConsumer implements rx.functions.Action1 {
    public final MapActivity activity;
    public final int kind;

    public MapStateConsumer(MapActivity mapActivity, int b) {
        kind = b;
        activity = mapActivity;
    }

    @Override
    public final void call(Object obj) {
        MapActivity mapActivity;
        Boolean bool;
        switch (kind) {
            case 0:
                mapActivity = activity;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                int messageResId = num.intValue();
                final AlertDialog.Builder builder = new AlertDialog.Builder(mapActivity);
                CharSequence string = mapActivity.getString(messageResId);
                builder.setMessage(string);
                // OK finishes the activity directly. The dismiss listener below finishes it too,
                // so closing the dialog any other way still ends the screen.
                builder.setPositiveButton(R.string.levelup_generic_ok, (dialog, which) -> activity.finish());
                FinishOnDismissListener dismissListener = new FinishOnDismissListener(mapActivity);
                builder.setOnDismissListener(dismissListener);
                builder.show();
                return;
            default:
                mapActivity = activity;
                bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True fades the button to fully opaque and false to fully transparent, each over
                // 1000 ms. Alpha 0 only makes the button invisible to the eye.
                if (bool.booleanValue()) {
                    mapActivity.getSearchAreaButton().animate().alpha(1f).setDuration(1000).start();
                } else {
                    mapActivity.getSearchAreaButton().animate().alpha(0f).setDuration(1000).start();
                }
                return;
        }
    }
}
