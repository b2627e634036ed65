package transactionhistory;

import app.checkout2.OrdersPager;
import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList;
import l20.Scope;
import mapping.ViewStateMapper;
import u00.Function2;
import v00.Lambda;
import v00.Reflection;
import zx.TransactionHistoryViewModel;

/**
 * Builds the view model from the orders pager and a view state mapper.
 */
public final class TransactionHistoryViewModelFactory extends Lambda implements Function2 {
    public static final TransactionHistoryViewModelFactory INSTANCE = new TransactionHistoryViewModelFactory();

    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        wc.e_2.v(scope, "$this$viewModel");
        wc.e_2.v(parametersHolder, "it");
        OrdersPager ordersPager = (OrdersPager) scope.a(Reflection.a(OrdersPager.class), null, null);
        TransactionHistoryModuleList.Companion companion = TransactionHistoryModuleList.companion;
        // This must be the same key TransactionHistoryModule registers the mapper under.
        // ViewStateMapper is generic, so the qualifier alone selects which mapper is used.
        j20.b_2 qualifier = TransactionHistoryModuleList.viewStateReducerKey;
        Object viewStateReducer = scope.a(Reflection.a(ViewStateMapper.class), qualifier, null);
        return new TransactionHistoryViewModel(ordersPager, (ViewStateMapper) viewStateReducer);
    }

    public TransactionHistoryViewModelFactory() {
        super(2);
    }
}
