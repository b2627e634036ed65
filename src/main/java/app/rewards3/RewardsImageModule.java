package app.rewards3;

import app.rewards9.TalkbackHelper;
import imaging.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers TalkbackHelper and ImageLoader with no qualifier.
 */
public final class RewardsImageModule extends Lambda implements Function1 {
    public static final RewardsImageModule INSTANCE = new RewardsImageModule();

    public RewardsImageModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        h20.a_2 moduleDeclaration = (h20.a_2) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        e20.a_2 beanDefinition = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(TalkbackHelper.class), null, ContextFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition);
        // Keyed by the exact type that ImageLoaderFactory returns.
        e20.a_2 beanDefinition2 = new e20.a_2(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ImageLoader.class), null, ImageLoaderFactory.INSTANCE, e20.c_2.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, beanDefinition2);
        return Unit.INSTANCE;
    }
}
