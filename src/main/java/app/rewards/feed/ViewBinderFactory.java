/*
 * Koin definition function that assembles the rewards status view holder. It takes a
 * LayoutInflater at index 1 and a parent ViewGroup at index 2 of the definition parameters, and
 * resolves one ItemObserverHolder and the qualified FlexImageLoader from the scope. The same
 * observer holder goes into both the RewardsStatusHandler, which acts as the feed's action
 * listener, and the RewardsStatusViewHolder. ItemRegistry turns the loader and handler into the
 * item view holder factory behind the CardGroupAdapter.
 */
package app.rewards.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.image.FlexImageLoader;

import app.observers.ItemObserverHolder;

import app.rewards5.RewardsStatusViewHolder;

import com.meldelia.levelup.ui.screen.contentfeed.items.rewards.di.RewardsStatusModuleList;

import menu.BundleKeys;

import kotlin.jvm.functions.Function2;

import ui.feed.CardGroupAdapter;
import ui.feed.ItemViewHolderFactory;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * View binder factory.
 */
public final class ViewBinderFactory extends Lambda implements Function2 {

    /**
     * Modules.
     */
    public final RewardsStatusModuleList modules;

    /**
     * ViewBinderFactory constructor.
     */
    public ViewBinderFactory(RewardsStatusModuleList modules) {
        super(2);
        this.modules = modules;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope defineBean = (org.koin.core.scope.Scope) p1;
        org.koin.core.parameter.DefinitionParameters parameters =
                (org.koin.core.parameter.DefinitionParameters) p2;
        // Index 0 is not read here, but callers must still pass at least three parameters so that
        // these positions line up.
        LayoutInflater layoutInflater = (LayoutInflater) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parameters
                .elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // Fetched once per invoke because its definition is a factory; a second get would return a
        // different holder, and the handler and view holder would no longer share one.
        ItemObserverHolder carouselObserver = (ItemObserverHolder) defineBean
                .get(Reflection.getOrCreateKotlinClass(ItemObserverHolder.class),
                        null, null);
        RewardsStatusModuleList moduleList = this.modules;
        RewardsStatusModuleList.Companion2 companion = RewardsStatusModuleList.companion;
        org.koin.core.qualifier.Qualifier imageLoader =
                RewardsStatusModuleList.imageFetcherQualifier;
        FlexImageLoader rawImageLoader =
                (FlexImageLoader) defineBean.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                        imageLoader, null);
        Objects.requireNonNull(moduleList);
        RewardsStatusHandler rewardsActionListener =
                new RewardsStatusHandler(carouselObserver);
        // The registry captures this loader and handler, so every feed item factory it registers
        // works with this one view holder's collaborators.
        ItemViewHolderFactory factory = BundleKeys.itemViewHolderFactory(
                new ItemRegistry(rawImageLoader, rewardsActionListener));
        CardGroupAdapter baseAdapter = new CardGroupAdapter(factory);
        return new RewardsStatusViewHolder(layoutInflater, viewGroup,
                carouselObserver, baseAdapter);
    }
}
