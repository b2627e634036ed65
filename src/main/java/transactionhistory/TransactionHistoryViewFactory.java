package transactionhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList;

import l20.Scope;
import menu.BundleKeys;
import rx.TransactionHistoryStore;
import kotlin.jvm.functions.Function2;
import ui.feed.FeedAdapter;
import ui.feed.ItemViewHolderFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import yx.TransactionHistoryView;

import java.util.Objects;

public final class TransactionHistoryViewFactory extends Lambda implements Function2 {
    public final TransactionHistoryModuleList module;

    /**
     * Parameters are read by position: the fragment at 0, the inflater at 1 and the parent group
     * at 2.
     */
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        Fragment fragment = (Fragment) androidx.activity.j_2.f(scope, "$this$viewBinder", parametersHolder,
                "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater inflater = (LayoutInflater) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup group = (ViewGroup) parametersHolder.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        ActivityScopedViewProvider viewProvider = new ActivityScopedViewProvider(scope);
        TransactionHistoryModuleList moduleList = this.module;
        FragmentActivityProvider activityProvider = new FragmentActivityProvider(fragment);
        // The store is resolved with the fragment's activity, so the fragment must be attached
        // when that lookup reads its parameters.
        TransactionHistoryStore store = (TransactionHistoryStore) scope.a(Reflection.getOrCreateKotlinClass(TransactionHistoryStore.class), null, activityProvider);
        TransactionHistoryModuleList.Companion companion = TransactionHistoryModuleList.companion;
        Objects.requireNonNull(moduleList);
        // Every transaction row in this adapter routes taps through this handler into the store.
        TransactionHistoryNavigationHandler navigationHandler = new TransactionHistoryNavigationHandler(store);
        ItemViewHolderFactory viewHolderFactory = BundleKeys.I(new TransactionHistoryAdapterInit(navigationHandler));
        FeedAdapter feedAdapter = new FeedAdapter(viewHolderFactory);
        return new TransactionHistoryView(inflater, group, viewProvider, feedAdapter);
    }

    public TransactionHistoryViewFactory(TransactionHistoryModuleList transactionHistoryModuleList) {
        super(2);
        this.module = transactionHistoryModuleList;
    }
}
