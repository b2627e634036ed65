/*
 * Turns an IxleTraMenuFlow into a launch Intent through the host router's factory, keyed by a
 * title string resource; the flow is only null-checked.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.IxleTraMenuFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves IxleTraMenuFlow to the order-ahead menu title resource.
 */
public final class IxleTraMenuRoute extends Lambda<Intent> implements Function1<IxleTraMenuFlow, Intent> {
    /**
     * Router set at construction and dereferenced on every invoke.
     */
    public final FlowRouter host;

    public IxleTraMenuRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(IxleTraMenuFlow ixleTraMenuFlow) {
        Intrinsics.checkNotNullParameter(ixleTraMenuFlow, "it");
        // Every IxleTraMenuFlow yields the same request, since no flow data is passed on.
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_order_ahead_menu);
    }
}
