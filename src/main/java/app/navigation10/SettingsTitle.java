/*
 * Maps a SettingsFlow to the intent for the settings_v2 string resource, the same resource that
 * FlowRouter uses for MarkerFlowF. The flow itself is only cast and null-checked.
 */
package app.navigation10;

import flow.SettingsFlow;

public final class SettingsTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FlowRouter flowRouter;

    @Override
    public final Object invoke(Object o) {
        SettingsFlow it = (SettingsFlow) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return flowRouter.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_settings_v2);
    }

    public SettingsTitle(FlowRouter flowRouter) {
        super(1);
        this.flowRouter = flowRouter;
    }
}
