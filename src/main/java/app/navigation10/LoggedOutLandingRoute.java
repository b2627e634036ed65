/*
 * Maps a RegistrationFlow to the logged-out landing activity Intent from the host router's
 * factory; the flow's contents are not read.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.RegistrationFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoggedOutLandingRoute extends Lambda<Intent> implements Function1<RegistrationFlow, Intent> {
    /**
     * Router whose factory builds the Intent; stored without a null check.
     */
    public final FlowRouter host;

    public LoggedOutLandingRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(RegistrationFlow registrationFlow) {
        // A null flow fails here, before the factory is used.
        Intrinsics.checkNotNullParameter(registrationFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_logged_out_landing);
    }
}
