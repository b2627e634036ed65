/*
 * Resolves a ScanReceiptFlow to the scan receipt activity Intent through the host router's
 * factory; nothing from the flow is forwarded.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.ScanReceiptFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanReceiptRoute extends Lambda<Intent> implements Function1<ScanReceiptFlow, Intent> {
    /**
     * Owning router, read on each invoke for its factory.
     */
    public final FlowRouter host;

    public ScanReceiptRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(ScanReceiptFlow scanReceiptFlow) {
        // A null flow fails here, before any Intent is built.
        Intrinsics.checkNotNullParameter(scanReceiptFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_scan_receipt);
    }
}
