/*
 * Koin definition that builds a ui.feed.FeedAdapter for an activity passed as parameter 0. It
 * resolves an unqualified NavigationCoordinator, forwarding that activity via ActivityProvider2.
 * It then wraps the coordinator in a DeveloperFormEffectHandler and uses FormItemFactoryRegistrar
 * to install that handler into the item view holder factory behind the new adapter.
 * RewardsViewBinder casts the adapter it resolves to this same FeedAdapter type.
 */
package app.di3;

import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;

import app.environment.NavigationCoordinator;

import builders.ItemViewHolderFactories;

import java.util.Objects;

import ui.feed.CardGroupAdapter;

public final class RewardsPresenterModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final DeveloperModuleList receiver$0;

    public RewardsPresenterModule(DeveloperModuleList developerModuleList) {
        super(2);
        this.receiver$0 = developerModuleList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.appcompat.app.AppCompatActivity.class));
        DeveloperModuleList developerModuleList = this.receiver$0;
        ActivityProvider2 activityProvider2 = new ActivityProvider2(activity);
        // CheckoutPresenterFactory builds a NavigationCoordinator from this same kind of activity
        // parameter.
        NavigationCoordinator navigationCoordinator = (NavigationCoordinator) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationCoordinator.class), null, activityProvider2);
        DeveloperModuleList.DeveloperModuleListCompanion developerModuleListCompanion = DeveloperModuleList.companion;
        // Throws NullPointerException if the captured module list is null, before the adapter is
        // built.
        Objects.requireNonNull(developerModuleList);
        DeveloperFormEffectHandler rewardItem = new DeveloperFormEffectHandler(navigationCoordinator);
        ui.feed.ItemViewHolderFactory itemViewHolderFactory = ItemViewHolderFactories.itemViewHolderFactory(new FormItemFactoryRegistrar(rewardItem));
        // A new adapter is returned on every call.
        return new ui.feed.FeedAdapter(itemViewHolderFactory);
    }
}
