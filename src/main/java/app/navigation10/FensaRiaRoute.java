/*
 * Converts a FensaRiaFlow into the rewards store detail Intent from the host router's factory; the
 * flow only has to be non-null.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.FensaRiaFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Route for FensaRiaFlow, resolved by title resource rather than by activity class.
 */
public final class FensaRiaRoute extends Lambda<Intent> implements Function1<FensaRiaFlow, Intent> {
    /**
     * Router whose factory builds the Intent; stored without a null check.
     */
    public final FlowRouter host;

    public FensaRiaRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(FensaRiaFlow fensaRiaFlow) {
        // A null flow fails here, before the factory is reached.
        Intrinsics.checkNotNullParameter(fensaRiaFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_rewards_store_detail);
    }
}
