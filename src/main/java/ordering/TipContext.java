/*
 * Bundles a Context with the tip checker so the two travel together; the constructor throws if
 * either is null.
 */
package ordering;

import android.content.Context;

public final class TipContext {
    public final Context context;
    public final TipConfigurationChecker tipConfigurationChecker;

    public TipContext(Context context, TipConfigurationChecker tipConfigurationChecker) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tipConfigurationChecker, "tipConfigurationChecker");
        this.context = context;
        this.tipConfigurationChecker = tipConfigurationChecker;
    }
}
