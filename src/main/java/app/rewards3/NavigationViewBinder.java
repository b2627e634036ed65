/*
 * Builds the StoreTabViewHolder for the rewards store tab. It resolves the store navigation router
 * for the given fragment, then a NavigationController built from that router, then the image
 * loader. It wraps the controller in a RewardsEventHandler and lets RewardsModuleList create the
 * card adapter with that handler. The view holder receives the adapter and a
 * FragmentNavigatorFactory over this scope.
 */
package app.rewards3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import app.navigation15.NavigationController;
import com.meldelia.levelup.ui.screen.rewards.di.RewardsModuleList;
import org.koin.core.scope.Scope;
import rewards4.StoreTabViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.feed.CardGroupAdapter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the view binder of the rewards store tab.
 */
public final class NavigationViewBinder extends Lambda implements Function2 {
    /**
     * Receiver for createReducer, held for the lifetime of this binder, so every view holder it
     * builds uses the same list.
     */
    public final RewardsModuleList list;

    public NavigationViewBinder(RewardsModuleList list) {
        super(2);
        this.list = list;
    }

    @Override public final Object invoke(Object o, Object o2) {
        Scope $this$viewBinder = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) o2;
        // Parameters must arrive as fragment, inflater and parent, in that order, because each is
        // fetched by position.
        Fragment component1 = (Fragment) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        RewardsModuleList.Companion companion = RewardsModuleList.Companion;
        org.koin.core.qualifier.Qualifier rewardsStoreNavigationRouterQualifier = RewardsModuleList.REWARDS_STORE_NAVIGATION_ROUTER;
        Function0 fragmentHostLambda = new FragmentHostLambda(component1);
        // The router must be resolved first, because the NavigationController lookup below
        // receives it as its only parameter through EventSourceLambda.
        Object obj = $this$viewBinder.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), rewardsStoreNavigationRouterQualifier, fragmentHostLambda);
        Function0 eventSourceLambda = new EventSourceLambda((ResultHandler) obj);
        Object obj2 = $this$viewBinder.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, eventSourceLambda);
        RewardsModuleList rewardsModuleList = this.list;
        org.koin.core.qualifier.Qualifier imageFetcherQualifier = RewardsModuleList.IMAGE_FETCHER;
        Object obj3 = $this$viewBinder.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherQualifier, null);
        FragmentNavigatorFactory fragmentNavigatorFactory = new FragmentNavigatorFactory($this$viewBinder);
        FragmentNavigatorFactory fragmentNavigatorFactory2 = fragmentNavigatorFactory;
        // Card actions reach the navigation router through RewardsEventHandler and the controller,
        // not through the view holder.
        CardGroupAdapter cardGroupAdapter = RewardsModuleList.createReducer(rewardsModuleList, (FlexImageLoader) obj3, new RewardsEventHandler((NavigationController) obj2));
        CardGroupAdapter cardGroupAdapter2 = cardGroupAdapter;
        return new StoreTabViewHolder((LayoutInflater) layoutInflater, viewGroup, fragmentNavigatorFactory2, cardGroupAdapter2);
    }
}
