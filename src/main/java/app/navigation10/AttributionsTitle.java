/*
 * Turns an AttributionsFlow into the Intent that the router's factory builds for the attributions
 * activity string resource. The flow carries nothing used here; it is only cast and null-checked.
 */
package app.navigation10;

import app.flow.AttributionsFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttributionsTitle extends Lambda implements Function1 {
    public final FlowRouter router;

    public AttributionsTitle(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of another type fails the cast with ClassCastException, and a null one fails
        // the Kotlin parameter check.
        Intrinsics.checkNotNullParameter((AttributionsFlow) obj, "it");
        return this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_attributions);
    }
}
