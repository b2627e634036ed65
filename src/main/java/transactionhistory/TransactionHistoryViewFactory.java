/*
 * Koin factory that assembles the transaction history screen view from three parameters: the
 * Fragment, a LayoutInflater and the parent ViewGroup. It resolves the TransactionHistoryStore
 * with the fragment's activity and wraps the store in a navigation handler. It registers the row
 * factories through TransactionHistoryAdapterInit into a FeedAdapter. It returns a
 * TransactionHistoryView with an ActivityScopedViewProvider over the same scope.
 */
package transactionhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList;

import org.koin.core.scope.Scope;
import menu.BundleKeys;
import rx.TransactionHistoryStore;
import kotlin.jvm.functions.Function2;
import ui.feed.FeedAdapter;
import ui.feed.ItemViewHolderFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import transactionhistory.TransactionHistoryView;

import java.util.Objects;

public final class TransactionHistoryViewFactory extends Lambda implements Function2 {
    public final TransactionHistoryModuleList module;

    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Parameters are read by position and type, so callers must pass the fragment, the
        // inflater and the parent in exactly this order.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater inflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup group = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        ActivityScopedViewProvider viewProvider = new ActivityScopedViewProvider(scope);
        TransactionHistoryModuleList moduleList = this.module;
        FragmentActivityProvider activityProvider = new FragmentActivityProvider(fragment);
        // FragmentActivityProvider calls requireActivity only when Koin invokes it during this
        // lookup, so the fragment must be attached at this point. The store factory then uses that
        // activity to resolve its result handler.
        TransactionHistoryStore store = (TransactionHistoryStore) scope.get(Reflection.getOrCreateKotlinClass(TransactionHistoryStore.class), null, activityProvider);
        TransactionHistoryModuleList.Companion companion = TransactionHistoryModuleList.Companion;
        Objects.requireNonNull(moduleList);
        TransactionHistoryNavigationHandler navigationHandler = new TransactionHistoryNavigationHandler(store);
        ItemViewHolderFactory viewHolderFactory = BundleKeys.itemViewHolderFactory(new TransactionHistoryAdapterInit(navigationHandler));
        FeedAdapter feedAdapter = new FeedAdapter(viewHolderFactory);
        return new TransactionHistoryView(inflater, group, viewProvider, feedAdapter);
    }

    public TransactionHistoryViewFactory(TransactionHistoryModuleList transactionHistoryModuleList) {
        super(2);
        this.module = transactionHistoryModuleList;
    }
}
