package app.rewards3;

import app.navigation.events.ResultHandler;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import e20.BeanDefinition;
import e20.Kind;
import e20.Options;
import h20.Module;
import kotlin.Unit;
import mapping.ViewStateMapper;
import minetec.MineTecSessionViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the rewards hub router, view binder, view model and view state reducer.
 */
public final class RewardsModuleDefinition extends Lambda implements Function1 {
    public static final RewardsModuleDefinition INSTANCE = new RewardsModuleDefinition();

    /**
     * ResultHandler, BaseViewHolder and ViewStateMapper are also declared by other modules here,
     * so the qualifier is the only thing telling these definitions apart. Resolve them with the
     * same RewardsModuleList key.
     */
    @Override public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        j20.b_2 mineTecNavigationRouterQualifier = RewardsModuleList.REWARDS_HUB_NAVIGATION_ROUTER;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        Options options = $this$module.a(false);
        uz.h_2.a($this$module.f, new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(ResultHandler.class), mineTecNavigationRouterQualifier, navigationRouterFactory, Kind.Factory, options));
        j20.b_2 mineTecViewBinderQualifier = RewardsModuleList.REWARDS_HUB_VIEW_BINDER;
        RewardsPresenterProvider rewardsPresenterProvider = RewardsPresenterProvider.INSTANCE;
        Options options2 = $this$module.a(false);
        uz.h_2.a($this$module.f, new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), mineTecViewBinderQualifier, rewardsPresenterProvider, Kind.Factory, options2));
        RewardsViewModelProvider rewardsViewModelProvider = RewardsViewModelProvider.INSTANCE;
        Options options3 = $this$module.a(false);
        // The view model is the one definition here without a qualifier, so it is resolved with
        // null. The local is kept because the same BeanDefinition object is passed to both calls
        // below.
        BeanDefinition beanDefinition = new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(MineTecSessionViewModel.class), null, rewardsViewModelProvider, Kind.Factory, options3);
        uz.h_2.a($this$module.f, beanDefinition);
        androidx.activity.k_2.l1(beanDefinition);
        j20.b_2 mineTecViewStateReducerQualifier = RewardsModuleList.REWARDS_HUB_VIEW_STATE_REDUCER;
        InitialViewStateReducer initialViewStateReducer = InitialViewStateReducer.INSTANCE;
        Options options4 = $this$module.a(false);
        // The reducer reads neither argument, so the view state it yields never depends on lookup
        // parameters.
        uz.h_2.a($this$module.f, new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), mineTecViewStateReducerQualifier, initialViewStateReducer, Kind.Factory, options4));
        return Unit.INSTANCE;
    }

    public RewardsModuleDefinition() {
        super(1);
    }
}
