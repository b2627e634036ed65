/*
 * Koin module body that registers one factory definition: a ResultHandler under the transaction
 * history navigation-router qualifier, built by TransactionHistoryRouterFactory. Because it is
 * Kind.Factory, Koin runs the factory on every request. Each lookup therefore gets a new handler
 * for the activity passed as a parameter.
 */
package transactionhistory;

import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class TransactionHistoryDataModule extends Lambda implements Function1 {
    public static final TransactionHistoryDataModule INSTANCE = new TransactionHistoryDataModule();

    public Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        TransactionHistoryModuleList.Companion companion = TransactionHistoryModuleList.Companion;
        org.koin.core.qualifier.Qualifier qualifier = TransactionHistoryModuleList.Companion.getNavigationRouterKey();
        TransactionHistoryRouterFactory transactionHistoryRouterFactory = TransactionHistoryRouterFactory.INSTANCE;
        // The definition sits in the root scope, with no secondary types and both option flags
        // false. A lookup that does not pass an AppCompatActivity as parameter 0 fails inside the
        // router factory.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, transactionHistoryRouterFactory, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }

    public TransactionHistoryDataModule() {
        super(1);
    }
}
