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
 * Module declaration body that registers three unqualified factories in the root scope:
 * RewardsViewModel through RewardsPresenterFactory, RewardsStoreSpendModel through RewardsFactory,
 * and RewardsListLoader through RewardsStoreFactory. Each lookup builds a fresh instance. Each
 * builder pulls its own dependencies from the same scope, so those must be declared in a loaded
 * module or the lookup fails. Nothing is instantiated at declaration time.
 */
public final class RewardsKoinFactories extends Lambda implements Function1 {
    public static final RewardsKoinFactories INSTANCE = new RewardsKoinFactories();

    public RewardsKoinFactories() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // The key is RewardsViewModel itself, with no secondary types, so consumers must request
        // exactly that class.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(RewardsViewModel.class), null, RewardsPresenterFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        // Builds a RewardsStoreSpendModel from app constants, the campaign repository and the
        // campaign id reader.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(RewardsStoreSpendModel.class), null, RewardsFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
        // Builds a RewardsListLoader from app constants, the second rewards repository and the API
        // wrapper.
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(RewardsListLoader.class), null, RewardsStoreFactory.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition3);
        return Unit.INSTANCE;
    }
}
