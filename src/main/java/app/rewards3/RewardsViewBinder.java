package app.rewards3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import taldavia.ui.CardRewardRouter;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import rewards.ui.RewardsListViewHolder;
import ui.feed.CardGroupAdapter;

public final class RewardsViewBinder extends Lambda<RewardsListViewHolder> implements Function2<l20.b_2, i20.a_2, RewardsListViewHolder> {
    public final RewardsModuleList rewardsModuleList;

    public RewardsViewBinder(RewardsModuleList rewardsModuleList2) {
        super(2);
        this.rewardsModuleList = rewardsModuleList2;
    }

    @Override
    public RewardsListViewHolder invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        l20.b_2 scope2 = scope;
        i20.a_2 parametersHolder2 = parametersHolder;
        Fragment fragment = (Fragment) androidx.activity.j_2.f(scope2, "$this$viewBinder", parametersHolder2, "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder2.a(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder2.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // Unboxing throws if the value at index 3 is null.
        boolean booleanValue = ((Boolean) parametersHolder2.a(3, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        // Built first because the same router is passed into the card reward router's parameters
        // and into the view holder.
        ResultHandler navigationRouter = (ResultHandler) scope2.a(Reflection.getOrCreateKotlinClass(ResultHandler.class), RewardsModuleList.rewardListNavigationRouterQualifier, new RewardListRouterParameters(fragment));
        // Must come before the adapter, which wraps this router in its action listener.
        CardRewardRouter cardRewardRouter = (CardRewardRouter) scope2.a(Reflection.getOrCreateKotlinClass(CardRewardRouter.class), null, new ValueProvider(navigationRouter));
        // The image loader comes from imageFetcherQualifier. An unqualified lookup would not match
        // that definition.
        CardGroupAdapter adapter = RewardsModuleList.createReducer(this.rewardsModuleList, (FlexImageLoader) scope2.a(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), RewardsModuleList.imageFetcherQualifier, null), new ActionListenerAdapter(cardRewardRouter));
        return new RewardsListViewHolder(layoutInflater, viewGroup, cardRewardRouter, new ResolverFactory(scope2), adapter, navigationRouter, booleanValue);
    }
}
