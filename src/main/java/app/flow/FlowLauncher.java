package app.flow;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the intents resolved for a list of flows as one back stack: the first intent is the
 * bottom and the last is the screen the user sees.
 */
public final class FlowLauncher {

    public final void launch(Context context, List<Intent> intents) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intents, "intents");
        ContextCompat.startActivities(context, intents.toArray(new Intent[0]));
    }
}
