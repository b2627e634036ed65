/*
 * Resolves a ReviewOrderFlow to the review order activity Intent through the host router's
 * factory; the flow only has to be non-null.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.ReviewOrderFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewOrderRoute extends Lambda<Intent> implements Function1<ReviewOrderFlow, Intent> {
    /**
     * Owning router, read on each invoke for its factory.
     */
    public final FlowRouter host;

    public ReviewOrderRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(ReviewOrderFlow reviewOrderFlow) {
        // A null flow fails here, before any Intent is built.
        Intrinsics.checkNotNullParameter(reviewOrderFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_review_order);
    }
}
