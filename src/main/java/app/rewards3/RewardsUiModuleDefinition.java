package app.rewards3;

import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import app.ui.base2.BaseViewHolder;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import minetec.MineTecViewModel;
import app.navigation.events.ResultHandler;

/**
 * Registers the rewards hub bindings. Every binding uses its own hub qualifier except the view
 * model, which is unqualified.
 */
public final class RewardsUiModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RewardsUiModuleDefinition INSTANCE = new RewardsUiModuleDefinition();

    public RewardsUiModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        j20.b_2 qualifier2 = RewardsModuleList.hubNavigationEventReducer;
        NavigationEventReducer navigationEventReducer = NavigationEventReducer.INSTANCE;
        e20.c_2 kind = e20.c_2.Factory;
        // The store and available modules bind these same types under their own qualifiers. The
        // hub qualifiers are what keep these bindings separate.
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavEventMapper.class), qualifier2, navigationEventReducer, kind, moduleDeclaration.a(false)));
        j20.b_2 qualifier22 = RewardsModuleList.hubNavigationRouter;
        NavigatorFactory navigatorFactory = NavigatorFactory.INSTANCE;
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier22, navigatorFactory, kind, moduleDeclaration.a(false)));
        j20.b_2 qualifier23 = RewardsModuleList.hubViewBinder;
        LayoutBinderFactory layoutBinderFactory = LayoutBinderFactory.INSTANCE;
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier23, layoutBinderFactory, kind, moduleDeclaration.a(false)));
        j20.b_2 qualifier24 = RewardsModuleList.hubViewStateReducer;
        PageStateReducerFactory pageStateReducerFactory = PageStateReducerFactory.INSTANCE;
        uz.h_2.a(moduleDeclaration.f, new e20.a_2(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier24, pageStateReducerFactory, kind, moduleDeclaration.a(false)));
        // RewardsListViewModelFactory resolves the hub event and state mappers registered above,
        // under the same qualifiers.
        e20.a_2 index = new e20.a_2<>(moduleDeclaration.c, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MineTecViewModel.class), null, RewardsListViewModelFactory.INSTANCE, kind, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, index);
        // As in the other module definitions, the view model binding is passed on right after
        // being added.
        androidx.activity.k_2.l1(index);
        return kotlin.Unit.INSTANCE;
    }
}
