package app.database.di;

import android.content.Context;

import app.database.migration.DropAllTablesCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Opens the SDK database file with the registered schema and wraps it in a driver.
 */
public final class DatabaseDriverProvider extends Lambda implements Function2 {
    public static final DatabaseDriverProvider INSTANCE = new DatabaseDriverProvider();

    public DatabaseDriverProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Keyed to the definition CoreModule builds with CoordinatorProvider. Without CoreModule
        // loaded, this driver cannot be created.
        dz.c_2.a_2 schema = (dz.c_2.a_2) scope.a(Reflection.getOrCreateKotlinClass(dz.c_2.a_2.class), null, null);
        Context context = (Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schema, "schema");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        DropAllTablesCallback callback = new DropAllTablesCallback(schema);
        // Changing this file name points the driver at a different file on disk.
        i4.b_2 openHelper = new i4.b_2(context, "levelup-sdk.db", callback, false);
        return new cz.d_2(openHelper, null, 20);
    }
}
