/*
 * Koin factory that assembles the bottom-sheet order confirmation view. It reads four definition
 * parameters, then fetches two things from the scope: the bottom-sheet ResultHandler, built with
 * the fragment as its parameter, and the FlexImageLoader. It then wires them into a chain: router
 * in a RouterHolder, an OrderConfirmationEventListener over it, a feed view holder factory filled
 * by ItemViewHolderRegistrar, a CardGroupAdapter, and finally an OrderConfirmationSheetBinder.
 */
package orderconfirmation.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import app.ordering.OrderingStepListener;
import app.routing2.RouterHolder;

import com.meldelia.levelup.ui.screen.completedorder.v3.di.OrderConfirmationModuleList;

import builders.ItemViewHolderFactories;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.feed.CardGroupAdapter;
import ui.feed.ItemViewHolderFactory;
import ui.sheet.OrderConfirmationSheetBinder;

public final class OrderConfirmationViewBinderFactory extends Lambda implements Function2 {
    public final OrderConfirmationModuleList $moduleList;

    public OrderConfirmationViewBinderFactory(OrderConfirmationModuleList orderConfirmationModuleList) {
        super(2);
        this.$moduleList = orderConfirmationModuleList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // The parameter order is fixed: Fragment, LayoutInflater, ViewGroup, then
        // OrderingStepListener. A wrong type at any index fails on the cast.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        OrderingStepListener orderingStepListener = (OrderingStepListener) parametersHolder.elementAt(3, Reflection.getOrCreateKotlinClass(OrderingStepListener.class));
        OrderConfirmationModuleList.Companion marker = OrderConfirmationModuleList.Companion;
        org.koin.core.qualifier.Qualifier bottomSheetNavigationRouter = OrderConfirmationModuleList.bottomSheetNavigationRouter;
        // Wrapping the fragment in a provider lets FragmentNavigationRouterFactory find it at
        // parameter index 0 when the router is resolved just below.
        FragmentActivityProvider fragmentActivityProvider = new FragmentActivityProvider(fragment);
        // A new router is built on each call because its definition is a factory, so each sheet
        // gets its own handler bound to its own fragment.
        ResultHandler resultHandler = (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), bottomSheetNavigationRouter, fragmentActivityProvider);
        RouterHolder routerHolder = new RouterHolder(resultHandler);
        OrderConfirmationModuleList orderConfirmationModuleList = this.$moduleList;
        org.koin.core.qualifier.Qualifier imageFetcher = OrderConfirmationModuleList.imageFetcher;
        FlexImageLoader flexImageLoader = (FlexImageLoader) scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcher, null);
        // The qualifier above is a static field, so the module list is checked here only for null.
        Objects.requireNonNull(orderConfirmationModuleList);
        OrderConfirmationEventListener orderConfirmationEventListener = new OrderConfirmationEventListener(routerHolder);
        // Every row factory that takes a listener gets this one, so feed actions from those rows
        // end up in the single router fetched above.
        ItemViewHolderFactory itemViewHolderFactory = ItemViewHolderFactories.itemViewHolderFactory(new ItemViewHolderRegistrar(flexImageLoader, orderConfirmationEventListener));
        CardGroupAdapter cardGroupAdapter = new CardGroupAdapter(itemViewHolderFactory);
        return new OrderConfirmationSheetBinder(layoutInflater, viewGroup, cardGroupAdapter, orderingStepListener);
    }
}
