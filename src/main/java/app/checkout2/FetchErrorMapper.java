/*
 * Function object that wraps any Throwable in AddressManager.Result.Error; AddressManager uses
 * INSTANCE so a failed logged-in address request becomes a stream item.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FetchErrorMapper extends Lambda<AddressManager.Result.Error> implements Function1<Throwable, AddressManager.Result.Error> {
    public static final FetchErrorMapper INSTANCE = new FetchErrorMapper();

    /**
     * Arity 1 for Kotlin's Lambda base.
     */
    public FetchErrorMapper() {
        super(1);
    }

    @Override
    public final AddressManager.Result.Error invoke(Throwable throwable) {
        Throwable error = throwable;
        Intrinsics.checkNotNullParameter(error, "it");
        return new AddressManager.Result.Error(error);
    }
}
