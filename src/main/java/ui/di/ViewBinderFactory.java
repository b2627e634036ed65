/*
 * Koin factory that assembles a SupportViewHolder. It reads four parameters in a fixed order:
 * Fragment, LayoutInflater, ViewGroup, OrderConfirmationSupportScreen. It builds a FeedAdapter
 * from the row factories of ItemViewHolderModule. It then resolves the view-state mapper with the
 * screen and the navigation handler with the fragment, both from the same Koin scope.
 */
package ui.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.navigation.events.ResultHandler;
import app.orderconfirmation2.SupportViewHolder;
import app.screen.OrderConfirmationSupportScreen;

import com.meldelia.levelup.ui.screen.completedorder.support.di.OrderConfirmationSupportModuleList;

import org.koin.core.parameter.DefinitionParameters;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.ViewStateMapper;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import menu.BundleKeys;
import ui.feed.FeedAdapter;
import ui.feed.ItemViewHolderFactory;

public final class ViewBinderFactory extends Lambda<SupportViewHolder> implements Function2<Scope, DefinitionParameters, SupportViewHolder> {
    public final OrderConfirmationSupportModuleList $tmp0_rcvr;

    public ViewBinderFactory(OrderConfirmationSupportModuleList moduleList) {
        super(2);
        this.$tmp0_rcvr = moduleList;
    }

    @Override
    public final SupportViewHolder invoke(Scope $this$viewBinder, DefinitionParameters $dstr$fragment) {
        // Parameter order is fixed: 0 fragment, 1 inflater, 2 parent view, 3 screen. A missing or
        // mistyped entry makes resolution fail.
        Fragment fragment = (Fragment) $dstr$fragment.elementAt(0, Reflection.getOrCreateKotlinClass(
                Fragment.class));
        OrderConfirmationSupportModuleList orderConfirmationSupportModuleList = this.$tmp0_rcvr;
        LayoutInflater inflater = (LayoutInflater) $dstr$fragment.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup parent = (ViewGroup) $dstr$fragment.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        OrderConfirmationSupportScreen screen = (OrderConfirmationSupportScreen) $dstr$fragment.elementAt(3, Reflection.getOrCreateKotlinClass(OrderConfirmationSupportScreen.class));
        // Throws a NullPointerException if no module list was captured.
        Objects.requireNonNull(orderConfirmationSupportModuleList);
        // A new row factory and adapter are built for each view holder, so adapters are never
        // shared between holders.
        ItemViewHolderFactory viewHolderFactory = BundleKeys.itemViewHolderFactory(ItemViewHolderModule.INSTANCE);
        FeedAdapter adapter = new FeedAdapter(viewHolderFactory);
        OrderConfirmationSupportModuleList.Companion companion = OrderConfirmationSupportModuleList.Companion;
        Qualifier qualifier = OrderConfirmationSupportModuleList.viewStateReducerKey;
        ActivityStoreProvider state$iv = new ActivityStoreProvider(screen);
        // The screen travels as parameter 0, which OrderStateReducer reads to build the mapper
        // registered under viewStateReducerKey.
        ViewStateMapper viewStateMapper = (ViewStateMapper) $this$viewBinder.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier, state$iv);
        Qualifier qualifier2 = OrderConfirmationSupportModuleList.supportNavigationRouterKey;
        FragmentStoreProvider state$iv2 = new FragmentStoreProvider(fragment);
        // The handler is resolved with the fragment as parameter 0, so the fragment must be
        // attached here, because NavigationRouterFactory calls requireContext.
        return new SupportViewHolder(inflater, parent, adapter, viewStateMapper, (ResultHandler) $this$viewBinder.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, state$iv2));
    }
}
