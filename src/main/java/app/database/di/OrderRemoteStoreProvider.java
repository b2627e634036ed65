/*
 * Supplies the OrderRemoteStore singleton registered in DatabaseModule2. It resolves the database
 * through DatabaseModuleList.resolveDatabase with the captured list and the scope, then returns
 * its getIxleTraStore().
 */
package app.database.di;

import com.meldelia.levelup.database.di.DatabaseModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Registered under OrderRemoteStore, yet it returns getIxleTraDao(). That object must be usable
 * as OrderRemoteStore by whoever asks for the key.
 */
public final class OrderRemoteStoreProvider extends Lambda implements Function2 {
    public final DatabaseModuleList moduleList;

    public OrderRemoteStoreProvider(DatabaseModuleList databaseModuleList) {
        super(2);
        this.moduleList = databaseModuleList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // Throws early on a null scope or null parameters.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The getter called is getIxleTraStore(); its result is what an OrderRemoteStore lookup
        // receives, and nothing here checks it against that type.
        return DatabaseModuleList.resolveDatabase(this.moduleList, scope).getIxleTraStore();
    }
}
