/*
 * A singleton Kotlin function object that wraps a non-null Throwable in PreferenceResult.Error.
 * PreferenceUpdater hands its invoke to onErrorReturn so that update failures become result items.
 */
package app.zalvevel;

public final class UpdateErrorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final UpdateErrorMapper INSTANCE = new UpdateErrorMapper();

    public UpdateErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new PreferenceUpdater.PreferenceResult.Error(it);
    }
}
