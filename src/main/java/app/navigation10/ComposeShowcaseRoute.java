/*
 * Resolves a ComposeShowcaseFlow to an Intent that names ComposeShowcaseActivity by class, not by
 * title resource, using the host router's factory.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.ComposeShowcaseFlow;
import com.meldelia.levelup.design.showcase.compose.view.ComposeShowcaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComposeShowcaseRoute extends Lambda<Intent> implements Function1<ComposeShowcaseFlow, Intent> {
    /**
     * Router set at construction and read on each invoke.
     */
    public final FlowRouter host;

    public ComposeShowcaseRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(ComposeShowcaseFlow composeShowcaseFlow) {
        Intrinsics.checkNotNullParameter(composeShowcaseFlow, "it");
        // The Java class is wrapped as the Kotlin class reference that createIntent takes.
        return this.host.factory.createIntent(Reflection.getOrCreateKotlinClass(ComposeShowcaseActivity.class));
    }
}
