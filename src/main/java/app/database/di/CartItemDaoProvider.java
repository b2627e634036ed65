/*
 * Supplies the CartItemDao singleton registered in DatabaseModule2. On first resolution the
 * container calls invoke, which passes the captured module list and the scope to
 * DatabaseModuleList.resolveDatabase and returns the result's getUserStore().
 */
package app.database.di;

import com.meldelia.levelup.database.di.DatabaseModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class CartItemDaoProvider extends Lambda implements Function2 {
    public final DatabaseModuleList moduleList;

    public CartItemDaoProvider(DatabaseModuleList databaseModuleList) {
        super(2);
        this.moduleList = databaseModuleList;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A CartItemDao lookup receives exactly this getUserStore() object, since only the key
        // class chosen in DatabaseModule2 decides what a caller gets.
        return DatabaseModuleList.resolveDatabase(this.moduleList, scope).getUserStore();
    }
}
