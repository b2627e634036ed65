package app.navigation10;

import com.meldelia.levelup.design.showcase.view.TaldaZoActivity;

import flow.DesignShowcaseFlow;

/**
 * Targets TaldaZoActivity by class instead of by string resource. The flow's contents are
 * not used.
 */
public final class TaldaZoRoute extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FlowRouter flowRouter;

    @Override
    public final Object invoke(Object o) {
        DesignShowcaseFlow it = (DesignShowcaseFlow) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return flowRouter.factory.createIntent(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaldaZoActivity.class));
    }

    public TaldaZoRoute(FlowRouter flowRouter) {
        super(1);
        this.flowRouter = flowRouter;
    }
}
