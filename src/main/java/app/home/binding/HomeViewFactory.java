/*
 * Koin factory body for the modularViewBinder BaseViewHolder: from three positional parameters, a
 * Fragment, a LayoutInflater and a ViewGroup, it builds a HomeGroupViewHolder whose card adapter
 * dispatches item actions to the navigation handler. It resolves the unqualified
 * NavigationEventHandler and the navigationRouter ResultHandler, each with the fragment as
 * parameter, plus the options-qualified HomeScreenOptionsSource, so HomeModule and
 * HomeServicesModule must both be loaded. A fresh adapter, listener and handler chain is built on
 * each call.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import ui.feed.CardGroupAdapter;
import ui.feed.ItemViewHolderFactory;

import menu.BundleKeys;

import app.navigation14.NavigationEventHandler;

import app.home4.HomeScreenOptionsSource;

import app.navigation.events.ResultHandler;

import home.HomeGroupViewHolder;

import java.util.Objects;

public final class HomeViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    
    public final HomeScreenModuleList moduleList;
    
    public HomeViewFactory(HomeScreenModuleList moduleList) {
        super(2);
        this.moduleList = moduleList;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        org.koin.core.scope.Scope $this$viewBinder = (org.koin.core.scope.Scope) object;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) object2;
        // Callers must pass parameters in this order; a wrong type or missing element at 0, 1 or 2
        // makes the typed lookup fail.
        Fragment fragment = (Fragment) it.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater inflater = (LayoutInflater) it.elementAt(1, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) it.elementAt(2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ViewGroup.class));
        HomeScreenModuleList homeScreenModuleList = moduleList;
        FragmentStoreLookup lookup = new FragmentStoreLookup(fragment);
        NavigationEventHandler navigationEventHandler = (NavigationEventHandler) $this$viewBinder.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationEventHandler.class), null, lookup);
        HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
        // Fails fast with NullPointerException when the captured moduleList is null.
        Objects.requireNonNull(homeScreenModuleList);
        ActionEventListener actionEventListener = new ActionEventListener(navigationEventHandler);
        // Item clicks flow from the row view holders through ActionEventListener into the
        // navigation handler; ItemViewHolderModule supplies the row registrations, each sharing
        // this listener.
        ItemViewHolderFactory itemFactory = BundleKeys.itemViewHolderFactory(new ItemViewHolderModule(actionEventListener));
        CardGroupAdapter adapter = new CardGroupAdapter(itemFactory);
        HomeScreenModuleList.Companion companion2 = HomeScreenModuleList.Companion;
        org.koin.core.qualifier.Qualifier navigationRouterQualifier = HomeScreenModuleList.navigationRouter;
        FragmentStoreSource source = new FragmentStoreSource(fragment);
        ResultHandler resultHandler = (ResultHandler) $this$viewBinder.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterQualifier, source);
        org.koin.core.qualifier.Qualifier optionsQualifier = HomeScreenModuleList.options;
        return new HomeGroupViewHolder(inflater, viewGroup, adapter, resultHandler, (HomeScreenOptionsSource) $this$viewBinder.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeScreenOptionsSource.class), optionsQualifier, null));
    }
    
}
