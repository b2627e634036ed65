/*
 * Maps a throwable to RewardsListLoader.ListResult.ListError so a list-loading failure can travel
 * as a result value.
 */
package app.rewards10;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ListErrorMapper extends Lambda implements Function1 {
    /**
     * Holds no state, so this single instance can serve every caller.
     */
    public static final ListErrorMapper INSTANCE = new ListErrorMapper();

    public ListErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;

        // Null throwables fail before the ListError is built.
        Intrinsics.checkNotNullParameter(error, "it");
        return new RewardsListLoader.ListResult.ListError(error);
    }
}
