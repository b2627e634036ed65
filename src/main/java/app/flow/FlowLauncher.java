package app.flow;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the intents resolved for a list of flows as one back stack: the first intent is the
 * bottom and the last is the screen the user sees. A stack that starts at the home (a HomeFlow
 * first: after sign-up, after an order, a deep link's stack) is a fresh task, as the app's other
 * root starts (AppRestarter, the content feed's dismiss) make it: the first intent gets NEW_TASK
 * and CLEAR_TASK, so no screen the person came through stays under the home. Any other open
 * (Settings from the Pay tab) goes on top of the current screens.
 */
public final class FlowLauncher {

    public final void launch(Context context, List<Intent> intents) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intents, "intents");
        if (!intents.isEmpty() && intents.get(0).getParcelableExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA) instanceof HomeFlow) {
            intents.get(0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        ContextCompat.startActivities(context, intents.toArray(new Intent[0]));
    }
}
