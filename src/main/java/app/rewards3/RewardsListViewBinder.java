/*
 * Builds the MyRewardsTabViewHolder. It resolves the reward-list navigation router for the given
 * fragment, builds a CardRewardRouter from it through ProviderLambda, and resolves the image
 * loader. RewardsModuleList then creates a card adapter whose actions go to that same router
 * through RewardsEventForwarder. The view holder receives the router, the adapter and a
 * NavigatorProviderFactory over this scope.
 */
package app.rewards3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import rewards.ui.CardRewardRouter;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import org.koin.core.scope.Scope;
import rewards4.MyRewardsTabViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.feed.CardGroupAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the view binder of the my rewards tab.
 */
public final class RewardsListViewBinder extends Lambda implements Function2 {
    public final RewardsModuleList list;

    public RewardsListViewBinder(RewardsModuleList list) {
        super(2);
        this.list = list;
    }

    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$viewBinder = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) o2;
        // Parameters must be passed as fragment, inflater and parent, in that order, because each
        // is fetched by position.
        Fragment component1 = (Fragment) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        org.koin.core.qualifier.Qualifier rewardListNavigationRouterQualifier = RewardsModuleList.REWARD_LIST_NAVIGATION_ROUTER;
        Function0 fragmentProviderLambda = new FragmentProviderLambda(component1);
        // The router is resolved first because the CardRewardRouter lookup below needs it as its
        // only parameter.
        Object obj = $this$viewBinder.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), rewardListNavigationRouterQualifier, fragmentProviderLambda);
        Function0 providerLambda = new ProviderLambda((ResultHandler) obj);
        // CardRewardRouter is a factory, so this single lookup produces the one instance used
        // here. Reusing obj2 for both the adapter listener and the view holder keeps them on the
        // same router, while a second lookup would create a separate router.
        Object obj2 = $this$viewBinder.get(Reflection.getOrCreateKotlinClass(CardRewardRouter.class), null, providerLambda);
        RewardsModuleList rewardsModuleList = this.list;
        org.koin.core.qualifier.Qualifier imageFetcherQualifier = RewardsModuleList.IMAGE_FETCHER;
        Object obj3 = $this$viewBinder.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherQualifier, null);
        NavigatorProviderFactory navigatorProviderFactory = new NavigatorProviderFactory($this$viewBinder);
        NavigatorProviderFactory navigatorProviderFactory2 = navigatorProviderFactory;
        CardGroupAdapter cardGroupAdapter = RewardsModuleList.createReducer(rewardsModuleList, (FlexImageLoader) obj3, new RewardsEventForwarder((CardRewardRouter) obj2));
        CardGroupAdapter cardGroupAdapter2 = cardGroupAdapter;
        return new MyRewardsTabViewHolder((LayoutInflater) layoutInflater, viewGroup, (CardRewardRouter) obj2, navigatorProviderFactory2, cardGroupAdapter2);
    }
}
