/*
 * Maps a HomeFlow to whatever Intent the host router's getHomeTitle returns, so the router decides
 * the home destination.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.HomeFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultRoute extends Lambda<Intent> implements Function1<HomeFlow, Intent> {
    public final FlowRouter host;

    public DefaultRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(HomeFlow homeFlow) {
        Intrinsics.checkNotNullParameter(homeFlow, "it");
        // Nothing from the HomeFlow is consulted, whatever destination it carries.
        return this.host.getHomeTitle();
    }
}
