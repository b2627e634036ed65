/*
 * Maps a SignUpFlow to the registration flow activity Intent from the host router's factory; no
 * data from the flow is forwarded.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.SignUpFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistrationFlowRoute extends Lambda<Intent> implements Function1<SignUpFlow, Intent> {
    /**
     * Router set at construction and dereferenced on every invoke.
     */
    public final FlowRouter host;

    public RegistrationFlowRoute(FlowRouter obj) {
        super(1);
        this.host = obj;
    }

    @Override
    public final Intent invoke(SignUpFlow signUpFlow) {
        // A null flow fails here, before the factory is reached.
        Intrinsics.checkNotNullParameter(signUpFlow, "it");
        return this.host.factory.createIntentForTitle(R.string.levelup_activity_registration_flow);
    }
}
