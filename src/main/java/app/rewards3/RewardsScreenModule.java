/*
 * Registers two unqualified factories that each take a navigation router as parameter 0:
 * CardRewardRouter, built by RewardsRouterFactory, and NavigationController, built by
 * RewardsPresenterFactory2. Callers must supply that router in the lookup parameters, as
 * RewardsListViewBinder does through ProviderLambda and NavigationViewBinder does through
 * EventSourceLambda. A lookup without it cannot build either object.
 */
package app.rewards3;

import app.navigation15.NavigationController;
import rewards.ui.CardRewardRouter;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Declares the reward router and the navigation controller.
 */
public final class RewardsScreenModule extends Lambda implements Function1 {
    public static final RewardsScreenModule INSTANCE = new RewardsScreenModule();

    @Override public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardsRouterFactory rewardsRouterFactory = RewardsRouterFactory.INSTANCE;
        Options options = $this$module.makeOptions(false, false);
        // This definition is unqualified, so it is found by type alone, and any other unqualified
        // CardRewardRouter definition would take the same key.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(CardRewardRouter.class), null, rewardsRouterFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties()));
        RewardsPresenterFactory2 rewardsPresenterFactory2 = RewardsPresenterFactory2.INSTANCE;
        Options options2 = $this$module.makeOptions(false, false);
        // With the Factory kind, each view binder lookup gets its own controller wrapped around
        // the router it passes.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(NavigationController.class), null, rewardsPresenterFactory2, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties()));
        return Unit.INSTANCE;
    }

    public RewardsScreenModule() {
        super(1);
    }
}
