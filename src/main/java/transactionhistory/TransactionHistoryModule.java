package transactionhistory;

import androidx.activity.k_2;
import app.ui.base2.ViewBinder;
import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList;
import e20.BeanDefinition;
import e20.Kind;
import h20.Module;
import kotlin.Unit;
import mapping.ViewStateMapper;
import rx.TransactionHistoryStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import zx.TransactionHistoryViewModel;

/**
 * Registers the transaction history bindings (store, view state mapper, view model and view
 * binder), each as a factory.
 */
public final class TransactionHistoryModule extends Lambda implements Function1 {
    public final TransactionHistoryModuleList module;

    public Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        TransactionHistoryPresenterFactory transactionHistoryPresenterFactory = TransactionHistoryPresenterFactory.INSTANCE;
        // The store is unqualified. Its factory needs the router that TransactionHistoryDataModule
        // registers under navigationRouterKey.
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(TransactionHistoryStore.class), null, transactionHistoryPresenterFactory, Kind.Factory, moduleDeclaration.a(false)));
        TransactionHistoryModuleList.Companion companion = TransactionHistoryModuleList.companion;
        j20.b_2 reducerQualifier = TransactionHistoryModuleList.viewStateReducerKey;
        TransactionHistoryStateReducerFactory transactionHistoryStateReducerFactory = TransactionHistoryStateReducerFactory.INSTANCE;
        // Registered under viewStateReducerKey, the key TransactionHistoryViewModelFactory reads.
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), reducerQualifier, transactionHistoryStateReducerFactory, Kind.Factory, moduleDeclaration.a(false)));
        BeanDefinition viewModelDefinition = new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(TransactionHistoryViewModel.class), null, TransactionHistoryViewModelFactory.INSTANCE, Kind.Factory, moduleDeclaration.a(false));
        uz.h_2.a(moduleDeclaration.f, viewModelDefinition);
        k_2.l1(viewModelDefinition);
        j20.b_2 viewBinderQualifier = TransactionHistoryModuleList.viewBinderKey;
        TransactionHistoryViewFactory transactionHistoryViewFactory = new TransactionHistoryViewFactory(this.module);
        // The view binder factory expects the fragment, inflater and parent group as parameters 0,
        // 1 and 2.
        uz.h_2.a(moduleDeclaration.f, new BeanDefinition(moduleDeclaration.c, Reflection.getOrCreateKotlinClass(ViewBinder.class), viewBinderQualifier, transactionHistoryViewFactory, Kind.Factory, moduleDeclaration.a(false)));
        return Unit.INSTANCE;
    }

    public TransactionHistoryModule(TransactionHistoryModuleList transactionHistoryModuleList) {
        super(1);
        this.module = transactionHistoryModuleList;
    }
}
