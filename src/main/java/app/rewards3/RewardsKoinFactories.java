package app.rewards3;

import app.telbelio.RewardsViewModel;
import app.rewards10.RewardsListLoader;
import app.rewards10.RewardsStoreSpendModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers three unqualified definitions, each keyed by the exact type its factory returns.
 */
public final class RewardsKoinFactories extends Lambda implements Function1 {
    public static final RewardsKoinFactories INSTANCE = new RewardsKoinFactories();

    public RewardsKoinFactories() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // A key that does not match the factory's return type would make the caller's cast fail.
        e20.a_2 beanDefinition = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(RewardsViewModel.class), null, RewardsPresenterFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        e20.a_2 beanDefinition2 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(RewardsStoreSpendModel.class), null, RewardsFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition2);
        e20.a_2 beanDefinition3 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(RewardsListLoader.class), null, RewardsStoreFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition3);
        return Unit.INSTANCE;
    }
}
