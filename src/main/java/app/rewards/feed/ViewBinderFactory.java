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
        l20.b_2 defineBean = (l20.b_2) p1;
        i20.a_2 parameters =
                (i20.a_2) p2;
        // The inflater is read with index 1 and the parent with index 2 below, so callers must
        // supply the parameters in that order.
        LayoutInflater layoutInflater = (LayoutInflater) androidx.activity.j_2.f(
                defineBean, "$this$viewBinder", parameters,
                "<name for destructuring parameter 0>", LayoutInflater.class, 1);
        ViewGroup viewGroup = (ViewGroup) parameters
                .a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // This one observer is shared by the handler and the view holder, so both work on the same
        // carousel state.
        ItemObserverHolder carouselObserver = (ItemObserverHolder) defineBean
                .a(Reflection.getOrCreateKotlinClass(ItemObserverHolder.class),
                        null, null);
        RewardsStatusModuleList moduleList = this.modules;
        RewardsStatusModuleList.Companion2 companion = RewardsStatusModuleList.companion;
        // Must match the qualifier RewardsModule binds FlexImageLoader under.
        j20.b_2 imageLoader =
                RewardsStatusModuleList.imageFetcherQualifier;
        FlexImageLoader rawImageLoader =
                (FlexImageLoader) defineBean.a(Reflection.getOrCreateKotlinClass(FlexImageLoader.class),
                        imageLoader, null);
        // Throws NullPointerException when no module list was given, before any handler or adapter
        // is built.
        Objects.requireNonNull(moduleList);
        RewardsStatusHandler rewardsActionListener =
                new RewardsStatusHandler(carouselObserver);
        // A new registry, adapter and handler are built for each view holder.
        ItemViewHolderFactory factory = BundleKeys.itemViewHolderFactory(
                new ItemRegistry(rawImageLoader, rewardsActionListener));
        CardGroupAdapter baseAdapter = new CardGroupAdapter(factory);
        return new RewardsStatusViewHolder(layoutInflater, viewGroup,
                carouselObserver, baseAdapter);
    }
}
