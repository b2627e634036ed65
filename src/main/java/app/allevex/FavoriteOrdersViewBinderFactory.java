/*
 * Koin definition body that builds the FavoriteOrdersView from four positional parameters: the
 * fragment, the layout inflater, the parent group and the ordering step listener, in that order.
 * The FeedAdapter comes from the adapterKey definition with the fragment's host activity as its
 * parameter. OrdersSettings comes from an unqualified lookup, and message views come from a
 * ScopedDialogFactory bound to this same scope.
 */
package app.allevex;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import androidx.fragment.app.Fragment;

import app.ordering.OrderingStepListener;

import app.activity2.FavoriteOrdersView;

import com.meldelia.levelup.ui.screen.allevex.di.FavoriteOrdersModuleList;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import menu2.OrdersSettings;

import kotlin.jvm.functions.Function2;

import ui.feed.FeedAdapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FavoriteOrdersViewBinderFactory extends Lambda implements Function2 {
    public static final FavoriteOrdersViewBinderFactory INSTANCE = new FavoriteOrdersViewBinderFactory();

    public FavoriteOrdersViewBinderFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Parameter order is fixed; if the caller swaps entries, these typed reads fail.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        OrderingStepListener orderingStepListener = (OrderingStepListener) parametersHolder.elementAt(3, Reflection.getOrCreateKotlinClass(OrderingStepListener.class));
        // FragmentActivityProvider resolves the activity only when the adapter lookup invokes it,
        // so the fragment must be attached by then.
        return new FavoriteOrdersView(layoutInflater, viewGroup, (FeedAdapter) scope.get(Reflection.getOrCreateKotlinClass(FeedAdapter.class), FavoriteOrdersModuleList.adapterKey, new FragmentActivityProvider(fragment)), (OrdersSettings) scope.get(Reflection.getOrCreateKotlinClass(OrdersSettings.class), null, null), new ScopedDialogFactory(scope), orderingStepListener);
    }
}
