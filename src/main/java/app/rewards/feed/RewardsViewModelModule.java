/*
 * Koin module body that registers RewardsViewModelFactory as an unqualified factory definition for
 * RewardsViewModel in the module's root scope. It then marks that definition as a view model and
 * returns Unit.
 */
package app.rewards.feed;

import rewards3.RewardsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rewards view model module.
 */
public final class RewardsViewModelModule extends Lambda implements Function1 {

    /**
     * Singleton instance.
     */
    public static final RewardsViewModelModule INSTANCE =
            new RewardsViewModelModule();

    /**
     * RewardsViewModelModule constructor.
     */
    public RewardsViewModelModule() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        org.koin.core.module.Module defineBean = (org.koin.core.module.Module) p1;
        Intrinsics.checkNotNullParameter(defineBean,
                "$this$module");
        RewardsViewModelFactory viewModelFactory =
                RewardsViewModelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition viewModelBean =
                new org.koin.core.definition.BeanDefinition<>(defineBean.getRootScope(),
                        Reflection.getOrCreateKotlinClass(RewardsViewModel.class),
                        null, viewModelFactory, org.koin.core.definition.Kind.Factory,kotlin.collections.CollectionsKt.emptyList(), 
                        defineBean.makeOptions(false, false), new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(defineBean.getDefinitions(),
                viewModelBean);
        // Marks the same definition object that was just added, which is what the Koin AndroidX
        // view model extensions look for when resolving RewardsViewModel.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelBean);
        return kotlin.Unit.INSTANCE;
    }
}
