/*
 * Builds the transfer-reward activity Intent for a TransferRewardFlow. The router's factory
 * creates the Intent, and TransferRewardActivity's companion helper then attaches the flow's
 * merchant id and reward to it.
 */
package app.navigation10;

import android.content.Intent;
import app.flow.TransferRewardFlow;
import com.meldelia.levelup.ui.activity.TransferRewardActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferRewardIntent extends Lambda implements Function1 {
    /**
     * Only its factory is used, once per invoke.
     */
    public final FlowRouter router;

    public TransferRewardIntent(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransferRewardFlow transferRewardFlow = (TransferRewardFlow) obj;
        Intrinsics.checkNotNullParameter(transferRewardFlow, "it");
        Intent createIntentForResource = this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_transfer_reward);
        // The extras are added to the factory's Intent, and that same object is returned, so the
        // caller receives the merchant id and reward with it.
        TransferRewardActivity.Companion.addExtras(createIntentForResource, transferRewardFlow.merchantId, transferRewardFlow.reward);
        return createIntentForResource;
    }
}
