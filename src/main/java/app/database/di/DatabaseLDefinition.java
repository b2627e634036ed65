/*
 * Koin definition lambda that supplies the favorite store. Invoked with a scope and definition
 * parameters, it resolves the database from the scope through the captured DatabaseModuleList and
 * returns that database's favorite store.
 */
package app.database.di;

import com.meldelia.levelup.database.di.DatabaseModuleList;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseLDefinition extends Lambda implements Function2 {
    public final DatabaseModuleList databaseModules;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Scope scope = (Scope)obj;
        final DefinitionParameters parametersHolder = (DefinitionParameters)obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The parameters are checked but otherwise unused; the database is resolved on each
        // invocation.
        return DatabaseModuleList.resolveDatabase(this.databaseModules, scope).getFavoriteStore();
    }

    public DatabaseLDefinition(final DatabaseModuleList databaseModules) {
        // The arity of two matches Function2's scope and parameters arguments.
        super(2);
        this.databaseModules = databaseModules;
    }
}
