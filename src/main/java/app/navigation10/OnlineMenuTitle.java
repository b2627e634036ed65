package app.navigation10;

import app.flow.OnlineMenuFlow;

/**
 * Route for OnlineMenuFlow. It always resolves the online-menu activity resource, whatever the
 * flow holds.
 */
public final class OnlineMenuTitle extends v00.i_2 implements u00.l_2 {

    public final FlowRouter flowRouter;

    @Override
    public final Object invoke(Object o) {
        OnlineMenuFlow it = (OnlineMenuFlow) o;
        wc.e_2.v(it, "it");
        return flowRouter.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_online_menu);
    }

    public OnlineMenuTitle(FlowRouter flowRouter) {
        super(1);
        this.flowRouter = flowRouter;
    }
}
