package app.database.di;

import app.core.Obfuscator;
import app.migration.DatabaseMigrationCallback;
import app.migration.ObfuscatorProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds DatabaseMigrationCallback, which CoreModule registers under dz.c_2.a_2.
 * DatabaseDriverProvider casts that value to dz.c_2.a_2, so the type must stay compatible.
 */
public final class CoordinatorProvider extends Lambda implements Function2 {
    public static final CoordinatorProvider INSTANCE = new CoordinatorProvider();

    public CoordinatorProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new DatabaseMigrationCallback((Obfuscator) scope.a(Reflection.getOrCreateKotlinClass(Obfuscator.class), null, null),
                (ObfuscatorProvider) scope.a(Reflection.getOrCreateKotlinClass(ObfuscatorProvider.class), null, null));
    }
}
