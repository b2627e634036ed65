/*
 * Builds the campaign screen's feed view binder from three Koin parameters: a Fragment, a
 * LayoutInflater and a ViewGroup, at indexes 0, 1 and 2. It first resolves the navigation router
 * for the fragment. It then resolves a NavigationHolder, handing it that router, and gets the
 * image loader. Those feed an action handler, an adapter configuration and the adapter. The router
 * must be resolved first because both the holder and the returned FeedViewBinder take it.
 */
package galnovex.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.image.FlexImageLoader;

import app.navigation.events.ResultHandler;

import app.navigation12.NavigationHolder;

import binder.FeedViewBinder;

import com.meldelia.levelup.ui.screen.customprogresscampaign.di.CustomGalnoVexModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import menu.BundleKeys;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import ui.feed.CardGroupAdapter;

import java.util.Objects;

public final class CampaignViewBinderFactory extends Lambda implements Function2 {
    public final CustomGalnoVexModuleList $moduleList;

    public CampaignViewBinderFactory(CustomGalnoVexModuleList moduleList) {
        super(2);
        this.$moduleList = moduleList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$viewBinder = (Scope) o;
        DefinitionParameters parameters = (DefinitionParameters) o1;
        // The caller must pass parameters in the order fragment, inflater, container; each is read
        // by index and its expected class.
        Fragment fragment = (Fragment) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater inflater = (LayoutInflater) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup container = (ViewGroup) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        CustomGalnoVexModuleList.Companion companion = CustomGalnoVexModuleList.companion;
        // Wraps the fragment as parameter index 0, the index where NavigationRouterFactory reads
        // it.
        ResultHandler eventHandler = (ResultHandler) $this$viewBinder.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), CustomGalnoVexModuleList.navigationRouterKey, new ArrayListProvider(new Object[]{fragment}));
        // ContentFeedViewModelFactory reads the router at index 0. Because both definitions are
        // factories, passing this same router object is what lets the holder and the binder share
        // one router.
        NavigationHolder contentFeedViewModel = (NavigationHolder) $this$viewBinder.get(Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, new SingletonListProvider(eventHandler));
        CustomGalnoVexModuleList customGalnoVexModuleList = this.$moduleList;
        // Resolved under imageFetcherKey with no parameters, so ImageFetcherFactory receives none
        // from here.
        FlexImageLoader imageLoader = (FlexImageLoader) $this$viewBinder.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), CustomGalnoVexModuleList.imageFetcherKey, null);
        Objects.requireNonNull(customGalnoVexModuleList);
        ContentFeedActionHandler contentFeedActionListener = new ContentFeedActionHandler(contentFeedViewModel);
        // The adapter's view-holder table is filled by ContentFeedAdapterConfig, whose factories
        // all share this image loader and action handler.
        return new FeedViewBinder(inflater, container, new CardGroupAdapter(BundleKeys.itemViewHolderFactory(new ContentFeedAdapterConfig(imageLoader, contentFeedActionListener))), eventHandler);
    }
}
