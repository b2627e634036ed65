/*
 * Koin factory that builds a TransactionHistoryStore for the AppCompatActivity passed as parameter
 * 0. It resolves the ResultHandler registered under the navigation-router qualifier and forwards
 * the same activity through ActivityHolder. It then hands that handler to the new store.
 */
package transactionhistory;

import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.transactionhistory.di.TransactionHistoryModuleList;
import org.koin.core.scope.Scope;
import rx.TransactionHistoryStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionHistoryPresenterFactory extends Lambda implements Function2 {
    public static final TransactionHistoryPresenterFactory INSTANCE = new TransactionHistoryPresenterFactory();

    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(
                androidx.appcompat.app.AppCompatActivity.class));
        TransactionHistoryModuleList.Companion companion = TransactionHistoryModuleList.Companion;
        org.koin.core.qualifier.Qualifier qualifier = TransactionHistoryModuleList.Companion.getNavigationRouterKey();
        ActivityHolder activityHolder = new ActivityHolder(activity);
        // With this type and qualifier, the lookup reaches TransactionHistoryRouterFactory, which
        // reads the activity as its own parameter 0. Without the forwarded parameters, that
        // factory would find no activity.
        ResultHandler resultHandler = (ResultHandler) scope.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier, activityHolder);
        return new TransactionHistoryStore(resultHandler);
    }

    public TransactionHistoryPresenterFactory() {
        super(2);
    }
}
