package app.database.di;

import app.core.Obfuscator;
import app.migration.DatabaseMigrationCallback;
import app.migration.ObfuscatorProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds DatabaseMigrationCallback, which CoreModule registers under SqlDriver.Schema.
 * DatabaseDriverProvider casts that value to SqlDriver.Schema, so the type must stay compatible.
 */
public final class CoordinatorProvider extends Lambda implements Function2 {
    public static final CoordinatorProvider INSTANCE = new CoordinatorProvider();

    public CoordinatorProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DatabaseMigrationCallback((Obfuscator) scope.get(Reflection.getOrCreateKotlinClass(Obfuscator.class), null, null),
                (ObfuscatorProvider) scope.get(Reflection.getOrCreateKotlinClass(ObfuscatorProvider.class), null, null));
    }
}
