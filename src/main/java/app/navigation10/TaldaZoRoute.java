package app.navigation10;

import com.meldelia.levelup.design.showcase.view.TaldaZoActivity;

import flow.DesignShowcaseFlow;

/**
 * Targets TaldaZoActivity by class instead of by string resource. The flow's contents are
 * not used.
 */
public final class TaldaZoRoute extends v00.i_2 implements u00.l_2 {

    public final FlowRouter flowRouter;

    @Override
    public final Object invoke(Object o) {
        DesignShowcaseFlow it = (DesignShowcaseFlow) o;
        wc.e_2.v(it, "it");
        return flowRouter.factory.createIntent(v00.w_2.a(TaldaZoActivity.class));
    }

    public TaldaZoRoute(FlowRouter flowRouter) {
        super(1);
        this.flowRouter = flowRouter;
    }
}
