/*
 * Maps a GiftCardFlow to the gift card order activity Intent from the host router's factory;
 * nothing in the flow changes the Intent that results.
 */
package app.navigation10;

import android.content.Intent;

import flow.GiftCardFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftCardOrderRoute2 extends Lambda<Intent> implements Function1<GiftCardFlow, Intent> {
    /**
     * Router set at construction and read on every invoke.
     */
    public final FlowRouter host;

    public GiftCardOrderRoute2(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(GiftCardFlow giftCardOrderFlow) {
        // A null flow fails here, before any Intent is built.
        Intrinsics.checkNotNullParameter(giftCardOrderFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_gift_card_order);
    }
}
