/*
 * Turns a ScanFlow into the scan activity Intent through the host router's factory; every ScanFlow
 * yields the same request.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.ScanFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanRoute extends Lambda<Intent> implements Function1<ScanFlow, Intent> {
    /**
     * Router set at construction and read on each invoke.
     */
    public final FlowRouter host;

    public ScanRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(ScanFlow scanFlow) {
        Intrinsics.checkNotNullParameter(scanFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_scan);
    }
}
