/*
 * Function object that wraps any Throwable in AddressManager.Result.Error; AddressManager passes
 * INSTANCE to onErrorReturn so a failed create becomes a stream item.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CreateErrorMapper extends Lambda<AddressManager.Result.Error> implements Function1<Throwable, AddressManager.Result.Error> {
    public static final CreateErrorMapper INSTANCE = new CreateErrorMapper();

    /**
     * Arity 1 for Kotlin's Lambda base.
     */
    public CreateErrorMapper() {
        super(1);
    }

    @Override
    public final AddressManager.Result.Error invoke(Throwable throwable) {
        Throwable error = throwable;
        Intrinsics.checkNotNullParameter(error, "it");
        return new AddressManager.Result.Error(error);
    }
}
