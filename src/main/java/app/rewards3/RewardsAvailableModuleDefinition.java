package app.rewards3;

import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import rewards2.RewardsAvailableViewModel;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import app.navigation.events.ResultHandler;

/**
 * Registers the available-rewards bindings: the view model plus its state mapper, event mapper and
 * router, each under an available qualifier.
 */
public final class RewardsAvailableModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RewardsAvailableModuleDefinition INSTANCE = new RewardsAvailableModuleDefinition();

    public RewardsAvailableModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        e20.a_2 index = new e20.a_2<>(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RewardsAvailableViewModel.class), null, RewardsViewModelFactory2.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, index);
        androidx.activity.k_2.l1(index);
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        j20.b_2 qualifier2 = RewardsModuleList.availableViewStateReducer;
        StateReducerFactory stateReducerFactory = StateReducerFactory.INSTANCE;
        // Must stay under availableViewStateReducer, because RewardsViewModelFactory2 asks for a
        // ViewStateMapper with exactly that qualifier.
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier2, stateReducerFactory, e20.c_2.Factory, moduleDeclaration.a(false)));
        j20.b_2 qualifier22 = RewardsModuleList.availableNavigationEventReducer;
        NavigationEventReducerFactory2 navigationEventReducerFactory = NavigationEventReducerFactory2.INSTANCE;
        // Likewise, RewardsViewModelFactory2 resolves its NavEventMapper under
        // availableNavigationEventReducer.
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), qualifier22, navigationEventReducerFactory, e20.c_2.Factory, moduleDeclaration.a(false)));
        j20.b_2 qualifier23 = RewardsModuleList.availableNavigationRouter;
        FragmentNavigatorFactory2 fragmentNavigatorFactory = FragmentNavigatorFactory2.INSTANCE;
        // This screen's router is built from a fragment, unlike the hub's activity-based
        // NavigatorFactory.
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier23, fragmentNavigatorFactory, e20.c_2.Factory, moduleDeclaration.a(false)));
        return kotlin.Unit.INSTANCE;
    }
}
