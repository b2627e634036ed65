/*
 * Maps a CreateLockFlow to the Intent that the router's factory builds for the create-lock
 * activity string resource. The flow is cast and null-checked but otherwise unused.
 */
package app.navigation10;

import app.flow.CreateLockFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateLockTitle extends Lambda implements Function1 {
    /**
     * Only its factory is read, once per invoke.
     */
    public final FlowRouter router;

    public CreateLockTitle(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CreateLockFlow) obj, "it");
        return this.router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_create_lock);
    }
}
