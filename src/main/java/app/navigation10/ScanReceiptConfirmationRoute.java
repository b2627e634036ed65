/*
 * Maps a ScanReceiptConfirmationFlow to the scan receipt confirmation activity Intent from the
 * host router's factory; the flow only has to be non-null and its data is not passed on.
 */
package app.navigation10;

import android.content.Intent;

import flow.ScanReceiptConfirmationFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanReceiptConfirmationRoute extends Lambda<Intent> implements Function1<ScanReceiptConfirmationFlow, Intent> {
    /**
     * Router whose factory builds the Intent; dereferenced on every invoke.
     */
    public final FlowRouter host;

    public ScanReceiptConfirmationRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(ScanReceiptConfirmationFlow scanReceiptConfirmationFlow) {
        // A null flow fails here, before the factory is reached.
        Intrinsics.checkNotNullParameter(scanReceiptConfirmationFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_scan_receipt_confirmation);
    }
}
