/*
 * Groups an AppRestarter and a SessionLogout, both required non-null, with a mutable pending flag;
 * EnvironmentSwitchTask uses its AppRestarter to restart the app.
 */
package app.environment;

import app.restart.AppRestarter;

import com.meldelia.levelup.ui.activity.SessionLogout;

import kotlin.jvm.internal.Intrinsics;

public final class SessionCleaner {

    public boolean pending;
    public final AppRestarter incinerator;
    public final SessionLogout sessionUtil;

    public SessionCleaner(AppRestarter incinerator, SessionLogout sessionUtil) {
        Intrinsics.checkNotNullParameter(incinerator, "incinerator");
        Intrinsics.checkNotNullParameter(sessionUtil, "sessionUtil");
        this.incinerator = incinerator;
        this.sessionUtil = sessionUtil;
    }
}
