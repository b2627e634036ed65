/*
 * Pulls a Flow back out of an Intent extra stored under NAVIGATION_FLOW_EXTRA and throws when it
 * is absent; getFlow adds an unchecked cast to the caller's type.
 */
package app.flow;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationFlowIntents {

    /**
     * The suffix is appended without a separator, giving the key app.flow.Flownavigation_flow.
     */
    public static final String NAVIGATION_FLOW_EXTRA = Flow.class.getName() + "navigation_flow";

    public static final <T extends Flow> T getFlow(Intent intent, Class<T> cls) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The cast is unchecked: a flow of another type fails with ClassCastException only where
        // the caller uses the result.
        return (T) requireFlow(intent, cls);
    }

    public static Flow requireFlow(Intent intent, Class cls) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Flow flow = (Flow) intent.getParcelableExtra(NAVIGATION_FLOW_EXTRA);
        if (flow != null) {
            return flow;
        }
        StringBuilder builder = new StringBuilder("No ");
        builder.append(cls.getSimpleName());
        builder.append(" in extras");
        // cls is used only in the message, e.g. "No TipFlow in extras"; it is never checked
        // against the extra's actual type.
        throw new IllegalStateException(builder.toString());
    }
}
