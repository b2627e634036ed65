/*
 * Builds the interstitial activity Intent from the host router's factory and attaches the flow's
 * interstitial and order uuid as extras. The launched screen therefore receives both values
 * without the flow object itself.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.InterstitialFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.ui.activity.InterstitialActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterstitialRoute extends Lambda<Intent> implements Function1<InterstitialFlow, Intent> {
    /**
     * Router supplying the factory; dereferenced on each invoke.
     */
    public final FlowRouter host;

    public InterstitialRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(InterstitialFlow interstitialFlow) {
        Intrinsics.checkNotNullParameter(interstitialFlow, "it");
        // Both fields are read from the flow before the Intent is created.
        Interstitial interstitial = interstitialFlow.interstitial;
        String orderUuid = interstitialFlow.uuid;
        Intent createIntentForTitle = this.host.factory.createIntentForTitle(R.string.levelup_activity_interstitial);
        // The extra keys are InterstitialActivity's own constants, so the writer here and the
        // reader there use the same names.
        createIntentForTitle.putExtra(InterstitialActivity.EXTRA_INTERSTITIAL, interstitial);
        createIntentForTitle.putExtra(InterstitialActivity.EXTRA_ORDER_UUID, orderUuid);
        // The Intent from the factory is returned with both extras added.
        return createIntentForTitle;
    }
}
