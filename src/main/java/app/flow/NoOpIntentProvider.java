/*
 * Implements FlowIntentProvider by returning null for every non-null flow, so callers get no
 * Intent to start.
 */
package app.flow;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpIntentProvider implements FlowIntentProvider {
    @Override
    public Intent createIntent(Flow flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        return null;
    }
}
