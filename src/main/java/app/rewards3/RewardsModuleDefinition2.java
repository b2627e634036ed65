package app.rewards3;

import app.navigation.events.ResultHandler;
import app.rewards.detail.RewardsStoreViewModel;
import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import mapping.ViewStateMapper;

/**
 * Registers the rewards store bindings: its router, view binder, view model and view-state mapper.
 */
public final class RewardsModuleDefinition2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardsModuleList modules;

    public RewardsModuleDefinition2(RewardsModuleList rewardsModuleList) {
        super(1);
        this.modules = rewardsModuleList;
    }

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        j20.b_2 qualifier2 = RewardsModuleList.storeNavigationRouter;
        NavigationRouterFactory2 navigationRouterFactory = NavigationRouterFactory2.INSTANCE;
        e20.c_2 kind = e20.c_2.Factory;
        // The hub also binds ResultHandler and BaseViewHolder. Only the store qualifiers keep
        // these two bindings apart from the hub's.
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, navigationRouterFactory, kind, moduleDeclaration.a(false)));
        // Unlike the other factories, the view binder is built per module with the
        // RewardsModuleList this definition was given.
        NavigationViewBinder navigationViewBinder = new NavigationViewBinder(this.modules);
        j20.b_2 qualifier22 = RewardsModuleList.storeViewBinder;
        e20.a_2 beanDefinition = new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier22, navigationViewBinder, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        e20.a_2 index = new e20.a_2<>(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsStoreViewModel.class), null, RewardsDetailViewModelFactory.INSTANCE, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, index);
        // The view model is the only unqualified binding here. It is passed on right after being
        // added.
        androidx.activity.k_2.l1(index);
        j20.b_2 qualifier23 = RewardsModuleList.storeViewStateReducer;
        BalanceStateReducerFactory balanceStateReducerFactory = BalanceStateReducerFactory.INSTANCE;
        // RewardsDetailViewModelFactory looks this mapper up with storeViewStateReducer. Changing
        // the qualifier on either side breaks that lookup.
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier23, balanceStateReducerFactory, kind, moduleDeclaration.a(false)));
        return kotlin.Unit.INSTANCE;
    }
}
