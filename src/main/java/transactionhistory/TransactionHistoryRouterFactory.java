/*
 * Koin factory that builds a ReceiptNavigationHandler, returned as the ResultHandler for
 * transaction history navigation. It reads the AppCompatActivity at parameter 0 and resolves the
 * unqualified NavigationHelper, passing that activity through ActivityProvider. It then wraps the
 * helper.
 */
package transactionhistory;

import app.transactions.ReceiptNavigationHandler;
import org.koin.core.scope.Scope;
import app.navigation.NavigationHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionHistoryRouterFactory extends Lambda implements Function2 {
    public static final TransactionHistoryRouterFactory INSTANCE = new TransactionHistoryRouterFactory();

    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // elementAt reads index 0 as an AppCompatActivity, so a lookup without an activity at that
        // position fails here.
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) obj2).elementAt(0, Reflection.getOrCreateKotlinClass(
                androidx.appcompat.app.AppCompatActivity.class));
        ActivityProvider activityProvider = new ActivityProvider(activity);
        NavigationHelper navigationHelper = (NavigationHelper) scope.get(Reflection.getOrCreateKotlinClass(NavigationHelper.class), null, activityProvider);
        return new ReceiptNavigationHandler(navigationHelper);
    }

    public TransactionHistoryRouterFactory() {
        super(2);
    }
}
