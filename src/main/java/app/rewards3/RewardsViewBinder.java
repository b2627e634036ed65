/*
 * Koin definition body that assembles the rewards list view holder. From four ordered parameters
 * (fragment, inflater, parent, boolean flag) it first resolves a navigation router for the
 * fragment, then a CardRewardRouter built around that router. It then builds the list adapter
 * through RewardsModuleList.createReducer, using the qualified image loader and an action listener
 * that wraps the card router. The same router and card router instances go to the adapter chain
 * and to the view holder alike.
 */
package app.rewards3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import rewards.ui.CardRewardRouter;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import rewards.ui.RewardsListViewHolder;
import ui.feed.CardGroupAdapter;

public final class RewardsViewBinder extends Lambda<RewardsListViewHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RewardsListViewHolder> {
    public final RewardsModuleList rewardsModuleList;

    public RewardsViewBinder(RewardsModuleList rewardsModuleList2) {
        super(2);
        this.rewardsModuleList = rewardsModuleList2;
    }

    @Override
    public RewardsListViewHolder invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        org.koin.core.scope.Scope scope2 = scope;
        org.koin.core.parameter.DefinitionParameters parametersHolder2 = parametersHolder;
        Fragment fragment = (Fragment) parametersHolder2.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder2.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder2.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        boolean booleanValue = ((Boolean) parametersHolder2.elementAt(3, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
        // Resolved first, because the card router lookup takes it as its parameter. The fragment
        // reaches that definition through RewardListRouterParameters.
        ResultHandler navigationRouter = (ResultHandler) scope2.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), RewardsModuleList.rewardListNavigationRouterQualifier, new RewardListRouterParameters(fragment));
        // Unqualified lookup. ValueProvider passes the navigation router in as the parameters of
        // this definition.
        CardRewardRouter cardRewardRouter = (CardRewardRouter) scope2.get(Reflection.getOrCreateKotlinClass(CardRewardRouter.class), null, new ValueProvider(navigationRouter));
        // The image loader comes from imageFetcherQualifier with no parameters, and card clicks
        // flow to cardRewardRouter through ActionListenerAdapter.
        CardGroupAdapter adapter = RewardsModuleList.createReducer(this.rewardsModuleList, (FlexImageLoader) scope2.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), RewardsModuleList.imageFetcherQualifier, null), new ActionListenerAdapter(cardRewardRouter));
        // booleanValue is the flag read from parameter index 3, passed last.
        return new RewardsListViewHolder(layoutInflater, viewGroup, cardRewardRouter, new ResolverFactory(scope2), adapter, navigationRouter, booleanValue);
    }
}
