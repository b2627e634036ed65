/*
 * Registers RewardsDetailViewModel as an unqualified factory built by RewardViewModelFactory, and
 * flags that definition as a view model for Koin's AndroidX integration. Because the definition
 * has no qualifier, it is found by its type alone.
 */
package app.rewards3;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.Unit;
import rewards2.RewardsDetailViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Declares the view model of the available reward detail screen.
 */
public final class RewardViewModelModule extends Lambda implements Function1 {
    public static final RewardViewModelModule INSTANCE = new RewardViewModelModule();

    @Override public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardViewModelFactory rewardViewModelFactory = RewardViewModelFactory.INSTANCE;
        Options options = $this$module.makeOptions(false, false);
        BeanDefinition beanDefinition = new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(RewardsDetailViewModel.class), null, rewardViewModelFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), beanDefinition);
        // The flag is set after addDefinition on the same BeanDefinition object, so it still shows
        // on the registered definition. Dropping this call leaves the definition without the view
        // model flag.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
        return Unit.INSTANCE;
    }

    public RewardViewModelModule() {
        super(1);
    }
}
