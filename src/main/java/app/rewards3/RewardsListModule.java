package app.rewards3;

import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import e20.BeanDefinition;
import e20.Kind;
import e20.Options;
import h20.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the view binder of the my rewards tab.
 */
public final class RewardsListModule extends Lambda implements Function1 {
    public final RewardsModuleList list;

    public RewardsListModule(RewardsModuleList list) {
        super(1);
        this.list = list;
    }

    /**
     * One RewardsListViewBinder is created per invoke of this module and reused for every lookup
     * of the my rewards binder. The list it holds is therefore fixed when the module is built.
     */
    @Override public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        j20.b_2 myRewardsViewBinderQualifier = RewardsModuleList.MY_REWARDS_VIEW_BINDER;
        RewardsListViewBinder rewardsListViewBinder = new RewardsListViewBinder(this.list);
        RewardsListViewBinder rewardsListViewBinder2 = rewardsListViewBinder;
        Options options = $this$module.a(false);
        uz.h_2.a($this$module.f, new BeanDefinition($this$module.c, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), myRewardsViewBinderQualifier, rewardsListViewBinder2, Kind.Factory, options));
        return Unit.INSTANCE;
    }
}
