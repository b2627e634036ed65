/*
 * Builds the SqlDriver singleton that DatabaseModule2 registers. It looks up the schema and the
 * Android Context, then wraps the schema in a DropAllTablesCallback. Next it creates a framework
 * SQLite open helper for a fixed file name with that callback, and finally hands the helper to an
 * AndroidSqliteDriver.
 */
package app.database.di;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.database.migration.DropAllTablesCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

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
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Keyed to SqlDriver.Schema: CoreModule built it with CoordinatorProvider; without CoreModule
        // loaded, DatabaseModuleList registers the app's own schema under that key.
        SqlDriver.Schema schema = (SqlDriver.Schema) scope.get(Reflection.getOrCreateKotlinClass(SqlDriver.Schema.class), null, null);
        // Resolved by class alone; the lookup throws if no Context definition is loaded in the
        // container.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // These checks throw before any helper is created if either lookup yielded null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schema, "schema");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        DropAllTablesCallback callback = new DropAllTablesCallback(schema);
        // Creating the helper does not open the file. SQLite opens it, and runs the callback's
        // create or upgrade hooks, only when a database is first requested from the helper.
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name("levelup-sdk.db").callback(callback).build());
        return new AndroidSqliteDriver(openHelper);
    }
}
