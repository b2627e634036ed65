package app.rewards3;

import e20.BeanDefinition;
import e20.Kind;
import e20.Options;
import h20.Module;
import kotlin.Unit;
import rewards2.RewardsDetailViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the view model of the available reward detail screen.
 */
public final class RewardViewModelModule extends Lambda implements Function1 {
    public static final RewardViewModelModule INSTANCE = new RewardViewModelModule();

    @Override public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardViewModelFactory rewardViewModelFactory = RewardViewModelFactory.INSTANCE;
        Options options = $this$module.a(false);
        // Unqualified, so RewardsDetailViewModel is resolved with a null qualifier. As in
        // RewardsModuleDefinition, the local is kept because the same BeanDefinition is passed to
        // both calls below.
        BeanDefinition beanDefinition = new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(RewardsDetailViewModel.class), null, rewardViewModelFactory, Kind.Factory, options);
        uz.h_2.a($this$module.f, beanDefinition);
        androidx.activity.k_2.l1(beanDefinition);
        return Unit.INSTANCE;
    }

    public RewardViewModelModule() {
        super(1);
    }
}
