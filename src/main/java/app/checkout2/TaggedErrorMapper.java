package app.checkout2;

import u00.Function1;
import v00.Lambda;
import wc.Intrinsics;

/**
 * Wraps a failure, together with the tag, in a search error result.
 */
public final class TaggedErrorMapper extends Lambda implements Function1 {
    /**
     * Captured at construction and copied into every error result. A null tag is not rejected
     * here.
     */
    public final String tag;

    public TaggedErrorMapper(String str) {
        super(1);
        this.tag = str;
    }

    @Override
    public final Object invoke(Object it) {
        Throwable throwable = (Throwable) it;
        Intrinsics.checkNotNullParameter(throwable, "it");
        String tag = this.tag;
        k00.v_2 emptyValue = k00.v_2.a;
        return new LocationSearchStore.Result.SearchError(emptyValue, throwable, tag);
    }
}
