/*
 * Koin module body for the transaction history screen. It registers four factory definitions in
 * the root scope: the TransactionHistoryStore, the view-state mapper under the view-state-reducer
 * qualifier, the TransactionHistoryViewModel, and the BaseViewHolder view binder under the
 * view-binder qualifier. The definitions depend on each other only through lookups at resolve
 * time. The view-model factory fetches the mapper, and the view factory fetches the store.
 */
package transactionhistory;

import app.ui.base2.BaseViewHolder;
import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import kotlin.Unit;
import mapping.ViewStateMapper;
import rx.TransactionHistoryStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import transactionhistory.TransactionHistoryViewModel;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class TransactionHistoryModule extends Lambda implements Function1 {
    public final TransactionHistoryModuleList module;

    public Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        TransactionHistoryPresenterFactory transactionHistoryPresenterFactory = TransactionHistoryPresenterFactory.INSTANCE;
        // The store is registered without a qualifier, so TransactionHistoryViewFactory finds it
        // by type alone. Resolving it requires an AppCompatActivity as parameter 0.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(TransactionHistoryStore.class), null, transactionHistoryPresenterFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        TransactionHistoryModuleList.Companion companion = TransactionHistoryModuleList.Companion;
        org.koin.core.qualifier.Qualifier reducerQualifier = TransactionHistoryModuleList.Companion.getViewStateReducerKey();
        TransactionHistoryStateReducerFactory transactionHistoryStateReducerFactory = TransactionHistoryStateReducerFactory.INSTANCE;
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), reducerQualifier, transactionHistoryStateReducerFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        // The view-model definition is kept in a local so the same object can be flagged as a view
        // model right after it is added.
        BeanDefinition viewModelDefinition = new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(TransactionHistoryViewModel.class), null, TransactionHistoryViewModelFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), viewModelDefinition);
        // Marks the already added definition as a view-model definition for Koin's AndroidX
        // view-model support.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        org.koin.core.qualifier.Qualifier viewBinderQualifier = TransactionHistoryModuleList.Companion.getViewBinderKey();
        // The view factory keeps the module list held here. Each resolve then expects a Fragment,
        // a LayoutInflater and a ViewGroup as parameters 0 to 2.
        TransactionHistoryViewFactory transactionHistoryViewFactory = new TransactionHistoryViewFactory(this.module);
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(BaseViewHolder.class), viewBinderQualifier, transactionHistoryViewFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }

    public TransactionHistoryModule(TransactionHistoryModuleList transactionHistoryModuleList) {
        super(1);
        this.module = transactionHistoryModuleList;
    }
}
