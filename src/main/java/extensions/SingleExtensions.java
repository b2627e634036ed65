package extensions;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single helpers.
 */
public final class SingleExtensions {

    private SingleExtensions() {
    }

    /**
     * An error ends the Single with the value the mapper makes of the throwable instead.
     */
    public static <T> Single<T> mapErrors(final Single<T> single, final Function1<? super Throwable, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return single.onErrorReturn(mapper::invoke);
    }
}
