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
        h20.a_2 defineBean = (h20.a_2) p1;
        Intrinsics.checkNotNullParameter(defineBean,
                "$this$module");
        RewardsViewModelFactory viewModelFactory =
                RewardsViewModelFactory.INSTANCE;
        // Only the view model is declared here; the qualified mapper it looks up is declared in
        // RewardsModule.
        e20.a_2 viewModelBean =
                new e20.a_2<>(defineBean.c,
                        Reflection.getOrCreateKotlinClass(RewardsViewModel.class),
                        null, viewModelFactory, e20.c_2.Factory,
                        defineBean.a(false));
        uz.h_2.a(defineBean.f,
                viewModelBean);
        // Applied to the view model definition only, as ShowcaseModule does for its view model.
        androidx.activity.k_2.l1(viewModelBean);
        return kotlin.Unit.INSTANCE;
    }
}
