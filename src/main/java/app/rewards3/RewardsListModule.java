/*
 * Registers the my rewards tab view binder: a BaseViewHolder factory keyed by
 * RewardsModuleList.MY_REWARDS_VIEW_BINDER and built by RewardsListViewBinder. The
 * RewardsModuleList given to the constructor is passed into that binder, which uses it to create
 * the card adapter.
 */
package app.rewards3;

import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

/**
 * Declares the view binder of the my rewards tab.
 */
public final class RewardsListModule extends Lambda implements Function1 {
    public final RewardsModuleList list;

    public RewardsListModule(RewardsModuleList list) {
        super(1);
        this.list = list;
    }

    @Override public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        org.koin.core.qualifier.Qualifier myRewardsViewBinderQualifier = RewardsModuleList.MY_REWARDS_VIEW_BINDER;
        // One binder is created each time this module is applied and is reused by every lookup, so
        // all view holders it builds share this list.
        RewardsListViewBinder rewardsListViewBinder = new RewardsListViewBinder(this.list);
        RewardsListViewBinder rewardsListViewBinder2 = rewardsListViewBinder;
        Options options = $this$module.makeOptions(false, false);
        // With the Factory kind, every resolution calls the binder again and returns a new view
        // holder.
        org.koin.core.module.ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition($this$module.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), myRewardsViewBinderQualifier, rewardsListViewBinder2, Kind.Factory, CollectionsKt.emptyList(), options, new Properties()));
        return Unit.INSTANCE;
    }
}
