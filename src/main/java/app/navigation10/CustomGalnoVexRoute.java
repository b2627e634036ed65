/*
 * Builds the Intent for a CustomGalnoVexFlow by passing the activity's Kotlin class to the host
 * router's factory; no data from the flow is forwarded.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.CustomGalnoVexFlow;
import com.meldelia.levelup.ui.screen.customprogresscampaign.view.CustomGalnoVexActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves CustomGalnoVexFlow to an Intent for CustomGalnoVexActivity.
 */
public final class CustomGalnoVexRoute extends Lambda<Intent> implements Function1<CustomGalnoVexFlow, Intent> {
    /**
     * Router set at construction and dereferenced on every invoke.
     */
    public final FlowRouter host;

    public CustomGalnoVexRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(CustomGalnoVexFlow customGalnoVexFlow) {
        Intrinsics.checkNotNullParameter(customGalnoVexFlow, "it");
        // Resolution is by class, so no string resource is used here.
        return this.host.factory.createIntent(Reflection.getOrCreateKotlinClass(CustomGalnoVexActivity.class));
    }
}
