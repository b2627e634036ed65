/*
 * Wraps a throwable in RewardsListLoader.ListResult.ListError, turning a list failure into a
 * result value.
 */
package app.rewards10;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ListErrorWrapper extends Lambda implements Function1 {
    /**
     * Stateless, so the shared INSTANCE is reused rather than creating new mappers.
     */
    public static final ListErrorWrapper INSTANCE = new ListErrorWrapper();

    public ListErrorWrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;

        Intrinsics.checkNotNullParameter(error, "it");
        // Each call allocates a new ListError holding the given error.
        return new RewardsListLoader.ListResult.ListError(error);
    }
}
