/*
 * Module declaration body that registers two unqualified factories in the root scope:
 * TalkbackHelper through ContextFactory and RewardImageUrlFactory through ImageLoaderFactory. Both
 * builders need the Android context, but only when they are resolved. Declaring them instantiates
 * nothing.
 */
package app.rewards3;

import app.rewards9.TalkbackHelper;
import app.rewards9.RewardImageUrlFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsImageModule extends Lambda implements Function1 {
    public static final RewardsImageModule INSTANCE = new RewardsImageModule();

    public RewardsImageModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // With no qualifier, this is the binding that a plain lookup of TalkbackHelper finds.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(TalkbackHelper.class), null, ContextFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // ViewStateReducerFactory constructs its own RewardImageUrlFactory directly, so it never
        // resolves this definition.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(RewardImageUrlFactory.class), null, ImageLoaderFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
