/*
 * Koin factory for TransactionHistoryViewModel. It resolves the unqualified OrdersPager and the
 * view-state mapper registered under the view-state-reducer qualifier, then passes both to the
 * view model. Its own parameters are checked for null and otherwise unused.
 */
package transactionhistory;

import app.checkout2.OrdersPager;
import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList;
import org.koin.core.scope.Scope;
import mapping.ViewStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import transactionhistory.TransactionHistoryViewModel;

public final class TransactionHistoryViewModelFactory extends Lambda implements Function2 {
    public static final TransactionHistoryViewModelFactory INSTANCE = new TransactionHistoryViewModelFactory();

    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        OrdersPager ordersPager = (OrdersPager) scope.get(Reflection.getOrCreateKotlinClass(OrdersPager.class), null, null);
        TransactionHistoryModuleList.Companion companion = TransactionHistoryModuleList.Companion;
        org.koin.core.qualifier.Qualifier qualifier = TransactionHistoryModuleList.Companion.getViewStateReducerKey();
        // The qualifier picks which definition answers, since the type alone is the raw
        // ViewStateMapper. In TransactionHistoryModule that key leads to
        // TransactionHistoryStateReducerFactory, so each view model gets a new
        // OrdersViewStateMapper.
        Object viewStateReducer = scope.get(Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier, null);
        return new TransactionHistoryViewModel(ordersPager, (ViewStateMapper) viewStateReducer);
    }

    public TransactionHistoryViewModelFactory() {
        super(2);
    }
}
