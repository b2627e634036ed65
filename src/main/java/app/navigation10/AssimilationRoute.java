/*
 * Maps an AssimilationFlow to the Intent the host router's factory builds for the assimilation
 * activity title; nothing inside the flow is read.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.AssimilationFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssimilationRoute extends Lambda<Intent> implements Function1<AssimilationFlow, Intent> {
    /**
     * Router whose factory builds the Intent; it is stored once and dereferenced on every invoke.
     */
    public final FlowRouter host;

    public AssimilationRoute(FlowRouter obj) {
        // Arity 1, matching the single-argument Function1 this class implements.
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(AssimilationFlow assimilationFlow) {
        Intrinsics.checkNotNullParameter(assimilationFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_assimilation);
    }
}
