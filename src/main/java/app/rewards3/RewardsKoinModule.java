/*
 * Module declaration body that adds one unqualified factory for RewardsTransferManager to the root
 * scope. RewardsViewModelFactory builds it from the app constants loader and the rewards
 * repository, and every lookup creates a new manager.
 */
package app.rewards3;

import app.telbelio.RewardsTransferManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsKoinModule extends Lambda implements Function1 {
    public static final RewardsKoinModule INSTANCE = new RewardsKoinModule();

    public RewardsKoinModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // No secondary types are bound, so a request for a supertype or interface of
        // RewardsTransferManager does not match this definition.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(RewardsTransferManager.class), null, RewardsViewModelFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
