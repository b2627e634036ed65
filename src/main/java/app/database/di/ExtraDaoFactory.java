/*
 * Koin definition lambda that resolves the database through DatabaseModuleList and returns its
 * campaign store. It is built with the module list and receives the scope on each invoke.
 */
package app.database.di;

import com.meldelia.levelup.database.di.DatabaseModuleList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ExtraDaoFactory extends Lambda implements Function2 {

    /**
     * Module list forwarded to resolveDatabase along with the scope.
     */
    public final DatabaseModuleList modules;

    public ExtraDaoFactory(DatabaseModuleList modules) {
        super(2);
        this.modules = modules;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters)parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Null checks come first; then the campaign store from the resolved database is returned
        // as it is.
        return DatabaseModuleList.resolveDatabase(modules, scope).getCampaignStore();
    }
}
