/*
 * Builds the payment info view registered under the view binder key. From the call parameters it
 * reads an inflater, a root view group and a payment navigation handler; the handler becomes the
 * parameter for a new navigation holder, which in turn is the parameter for the feed adapter. The
 * view also gets a modal provider over the same scope and a swipe callback for deleting cards.
 */
package paymentinfo.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.payment2.PaymentNavigationHandler;
import app.routing.NavigationHolder;
import app.swipe.ItemSwipeOptions;
import app.swipe.SwipeCallback;
import app.swipe.SwipeViewType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import payment.card.PaymentInfoView;
import ui.feed.FeedAdapter;

public final class PaymentInfoViewBinderFactory extends Lambda implements Function2 {
    public static final PaymentInfoViewBinderFactory instance;

    public PaymentInfoViewBinderFactory() {
        super(2);
    }

    public final Object invoke(final Object o, final Object o1) {
        Scope viewBinder = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        // Index 0 is never read, but the entries used start at index 1, so callers must still fill
        // the first slot.
        LayoutInflater layoutInflater = (LayoutInflater) it.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup root = it.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        PaymentNavigationHandler presenter = it.elementAt(3, Reflection.getOrCreateKotlinClass(PaymentNavigationHandler.class));
        StateSupplier supplier = new StateSupplier(presenter);
        // The holder is a factory definition, so this call creates a new one, and that same
        // instance goes both to the adapter and to the view.
        NavigationHolder viewModel = (NavigationHolder) viewBinder.get(Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, supplier);
        // Swiping a payment card shows the delete icon on the delete background.
        ItemSwipeOptions itemSwipeOptions = new ItemSwipeOptions(true, new SwipeViewType.IconType(2131231053), com.kurejuicebar.kurejuicebar.android.app.R.color.levelup_payment_info_delete_button_background);
        Qualifier adapterKey = com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList.adapterKey;
        ModelSupplier modelSupplier = new ModelSupplier(viewModel);
        Object value = viewBinder.get(Reflection.getOrCreateKotlinClass(FeedAdapter.class), adapterKey, modelSupplier);
        ModalProvider modalProvider = new ModalProvider(viewBinder);
        return new PaymentInfoView(layoutInflater, root, viewModel, (FeedAdapter)value, modalProvider, new SwipeCallback(itemSwipeOptions));
    }

    static {
        instance = new PaymentInfoViewBinderFactory();
    }
}
