/*
 * Turns a BriviBexFlow into a launch Intent by asking the host router's factory for the Intent
 * keyed by a title string resource, without reading anything from the flow.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.BriviBexFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves BriviBexFlow to the loyalty details title resource.
 */
public final class BriviBexRoute extends Lambda<Intent> implements Function1<BriviBexFlow, Intent> {
    /**
     * Supplies the factory at invoke time; the constructor stores it without a null check.
     */
    public final FlowRouter host;

    public BriviBexRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(BriviBexFlow briviBexFlow) {
        // A null flow fails here, before the factory is reached.
        Intrinsics.checkNotNullParameter(briviBexFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_loyalty_details);
    }
}
