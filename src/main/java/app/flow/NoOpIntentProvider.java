package app.flow;

import android.content.Intent;

import wc.e_2;

/**
 * Never produces an intent: callers get null for every flow.
 */
public final class NoOpIntentProvider implements FlowIntentProvider {
    @Override
    public Intent createIntent(Flow flow) {
        e_2.v(flow, "flow");
        return null;
    }
}
