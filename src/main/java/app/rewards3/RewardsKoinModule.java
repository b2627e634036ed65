package app.rewards3;

import app.telbelio.RewardsTransferManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers RewardsTransferManager with no qualifier, so lookups must also pass no qualifier.
 */
public final class RewardsKoinModule extends Lambda implements Function1 {
    public static final RewardsKoinModule INSTANCE = new RewardsKoinModule();

    public RewardsKoinModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // The type key and the factory must agree, or the caller's cast fails.
        e20.a_2 beanDefinition = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(RewardsTransferManager.class), null, RewardsViewModelFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        return Unit.INSTANCE;
    }
}
