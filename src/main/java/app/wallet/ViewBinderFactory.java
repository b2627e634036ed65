/*
 * Koin factory function that assembles the add-funds view holder. It reads a fragment, layout
 * inflater, parent group and flag from parameters 0 to 3, and fetches the event holder and the
 * qualified image loader from the scope. It then builds a card adapter whose item factories are
 * registered through BundleKeys.itemViewHolderFactory, and resolves the navigation router using
 * the fragment and flag. The same event holder object goes both to the item renderer and to the
 * returned view holder.
 */
package app.wallet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.wallet.di.AddFundsModuleList;

import org.koin.core.scope.Scope;

import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import menu.BundleKeys;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import state.holders.AddFundsEventHolder;
import ui.feed.CardGroupAdapter;
import ui.feed.ItemViewHolderFactory;
import wallet2.AddFundsViewHolder;

/**
 * Creates the add-funds view binder.
 */
public final class ViewBinderFactory extends Lambda implements Function2 {
    public final AddFundsModuleList moduleList;

    public ViewBinderFactory(AddFundsModuleList addFundsModuleList) {
        super(2);
        this.moduleList = addFundsModuleList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o1, Object o2) {
        Scope scope = (Scope) o1;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o2;
        // Parameters are read by position, so callers must pass the fragment, inflater, parent
        // group and Boolean in exactly this order.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        Boolean bool = (Boolean) parametersHolder.elementAt(3, Reflection.getOrCreateKotlinClass(Boolean.class));
        // Fetched once and passed to both the ItemRenderer and the AddFundsViewHolder, so both
        // work with the same instance.
        AddFundsEventHolder stateHolderA = (AddFundsEventHolder) scope.get(Reflection.getOrCreateKotlinClass(AddFundsEventHolder.class), null, null);
        org.koin.core.qualifier.Qualifier imageFetcherKey = AddFundsModuleList.imageFetcher;
        // The imageFetcher qualifier selects the loader registered in AddFundsViewModule; an
        // unqualified lookup would not reach it.
        FlexImageLoader flexImageLoader = (FlexImageLoader) scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherKey, null);
        ItemRenderer itemRenderer = new ItemRenderer(stateHolderA);
        ItemViewHolderFactory itemViewHolderFactory = BundleKeys.itemViewHolderFactory(new ItemViewHolderRegistrar(flexImageLoader, itemRenderer));
        CardGroupAdapter cardGroupAdapter = new CardGroupAdapter(itemViewHolderFactory);
        org.koin.core.qualifier.Qualifier navigationRouterKey = AddFundsModuleList.navigationRouter;
        NavigationArgsSupplier navigationArgsSupplier = new NavigationArgsSupplier(fragment, bool.booleanValue());
        // Koin runs the supplier to build the parameters, so the router definition under this
        // qualifier receives the fragment at position 0 and the flag at position 1.
        ResultHandler resultHandler = (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), navigationRouterKey, navigationArgsSupplier);
        return new AddFundsViewHolder(layoutInflater, viewGroup, stateHolderA, cardGroupAdapter, bool.booleanValue(), resultHandler);
    }
}
