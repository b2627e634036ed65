/*
 * Supplies the singleton that DatabaseModule2 registers under ProgressBasedGoalService. It returns
 * getOrderStore() of the object that DatabaseModuleList.resolveDatabase yields for the captured
 * list and the scope.
 */
package app.database.di;

import com.meldelia.levelup.database.di.DatabaseModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class OrderStoreProvider extends Lambda implements Function2 {
    public final DatabaseModuleList moduleList;

    public OrderStoreProvider(DatabaseModuleList databaseModuleList) {
        super(2);
        this.moduleList = databaseModuleList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The key, ProgressBasedGoalService, is set by DatabaseModule2, not by this class; callers
        // of that key receive this getter's result.
        return DatabaseModuleList.resolveDatabase(this.moduleList, scope).getOrderStore();
    }
}
