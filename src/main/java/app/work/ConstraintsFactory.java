/*
 * Builds WorkManager Constraints by running the given block on a fresh Constraints.Builder, then
 * calling build.
 */
package app.work;

import androidx.work.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import push.registration.ConnectedConstraints;

public final class ConstraintsFactory implements ConstraintsProvider {
    
    
    @Override
    // app.work.ConstraintsProvider
    public Constraints createConstraints(Function1<? super Constraints.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Constraints.Builder builder = new Constraints.Builder();
        ((ConnectedConstraints) block).invoke(builder);
        Constraints build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().apply(block).build()");
        return build;
    }
}
