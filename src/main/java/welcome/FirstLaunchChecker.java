/*
 * Decides lazily whether this is a first launch. On the first read of firstLaunchCheck, it checks
 * that neither of two database files exists in the app's database directory, and the Lazy then
 * keeps that result for later reads.
 */
package welcome;

import android.content.Context;

import java.io.File;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class FirstLaunchChecker {

    public final Lazy<Boolean> firstLaunchCheck;

    public FirstLaunchChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Nothing touches the disk until the value is first read.
        firstLaunchCheck = (Lazy) LazyKt.lazy(new NoDatabaseCheck(context));
    }

    /** Yields true when neither of the existing database files is present. */
    public static final class NoDatabaseCheck extends Lambda implements Function0 {
        public final Context context;

        @Override
        public final Object invoke() {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            File appDatabasePath = context.getDatabasePath("com.meldelia.levelup.app.sqlite3");
            File sdkDatabasePath = context.getDatabasePath("levelup-sdk.db");
            // True only when both files are absent; either file being present means a later
            // launch.
            return !(appDatabasePath.exists() || sdkDatabasePath.exists());
        }

        public NoDatabaseCheck(Context context) {
            super(0);
            this.context = context;
        }
    }
}
