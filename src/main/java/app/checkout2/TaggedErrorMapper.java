/*
 * Converts a failure into a LocationSearchStore.Result.SearchError with an empty result list, the
 * throwable and the stored tag, so a failed search still reports which tag it belonged to.
 */
package app.checkout2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a failure, together with the tag, in a search error result.
 */
public final class TaggedErrorMapper extends Lambda implements Function1 {
    public final String tag;

    public TaggedErrorMapper(String str) {
        super(1);
        // Stored unchecked, so a null tag is passed into the error result as null.
        this.tag = str;
    }

    @Override
    public final Object invoke(Object it) {
        Throwable throwable = (Throwable) it;
        Intrinsics.checkNotNullParameter(throwable, "it");
        String tag = this.tag;
        // The error carries Kotlin's shared empty list rather than any partial results.
        kotlin.collections.EmptyList emptyValue = kotlin.collections.EmptyList.INSTANCE;
        return new LocationSearchStore.Result.SearchError(emptyValue, throwable, tag);
    }
}
