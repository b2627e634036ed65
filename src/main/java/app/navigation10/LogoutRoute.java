/*
 * Resolves a LogoutFlow to the logout activity Intent through the host router's factory; only the
 * flow's non-nullness matters.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.LogoutFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutRoute extends Lambda<Intent> implements Function1<LogoutFlow, Intent> {
    /**
     * Owning router, read on each invoke for its factory.
     */
    public final FlowRouter host;

    public LogoutRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(LogoutFlow logoutFlow) {
        // Rejects a null flow before any Intent is built.
        Intrinsics.checkNotNullParameter(logoutFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_logout);
    }
}
