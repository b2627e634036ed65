package app.rewards3;

import app.navigation15.NavigationController;
import taldavia.ui.CardRewardRouter;
import e20.BeanDefinition;
import e20.Kind;
import e20.Options;
import h20.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the reward router and the navigation controller.
 */
public final class RewardsScreenModule extends Lambda implements Function1 {
    public static final RewardsScreenModule INSTANCE = new RewardsScreenModule();

    /**
     * Both definitions are unqualified and built only from lookup parameters.
     * RewardsListViewBinder and NavigationViewBinder resolve them with a null qualifier, each
     * passing the router it resolved just before.
     */
    @Override public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardsRouterFactory rewardsRouterFactory = RewardsRouterFactory.INSTANCE;
        Options options = $this$module.a(false);
        uz.h_2.a($this$module.f, new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(CardRewardRouter.class), null, rewardsRouterFactory, Kind.Factory, options));
        RewardsPresenterFactory2 rewardsPresenterFactory2 = RewardsPresenterFactory2.INSTANCE;
        Options options2 = $this$module.a(false);
        uz.h_2.a($this$module.f, new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(NavigationController.class), null, rewardsPresenterFactory2, Kind.Factory, options2));
        return Unit.INSTANCE;
    }

    public RewardsScreenModule() {
        super(1);
    }
}
