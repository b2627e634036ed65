/*
 * Builds the Intent for EnvironmentSwitcherActivity from an EnvironmentSwitcherFlow. The router's
 * factory creates the Intent from the activity's Kotlin class, and this code then adds task flags.
 */
package app.navigation10;

import android.content.Intent;
import app.flow.EnvironmentSwitcherFlow;
import com.meldelia.levelup.ui.screen.developer.menu.view.EnvironmentSwitcherActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EnvironmentSwitcherIntent extends Lambda implements Function1 {
    public final FlowRouter router;

    public EnvironmentSwitcherIntent(FlowRouter flowRouter) {
        super(1);
        this.router = flowRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((EnvironmentSwitcherFlow) obj, "it");
        Intent createIntent = this.router.factory.createIntent(Reflection.getOrCreateKotlinClass(EnvironmentSwitcherActivity.class));
        // NEW_TASK together with CLEAR_TASK starts the activity as the root of a fresh task and
        // finishes whatever that task held. CLEAR_TASK has no effect without NEW_TASK.
        createIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return createIntent;
    }
}
