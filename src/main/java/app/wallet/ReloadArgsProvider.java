package app.wallet;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Order must match ListStateReducer: the flag at 0, the reload list at 1 and the threshold list at
 * 2.
 */
public final class ReloadArgsProvider extends Lambda implements Function0<i20.a_2> {
    public final boolean $enabled;
    public final List<Long> $ids;
    public final List<Long> $otherIds;

    public ReloadArgsProvider(boolean enabled, List<Long> ids, List<Long> otherIds) {
        super(0);
        this.$enabled = enabled;
        this.$ids = ids;
        this.$otherIds = otherIds;
    }

    @Override
    public final i20.a_2 invoke() {
        return androidx.activity.k_2.R0(Boolean.valueOf(this.$enabled), this.$ids, this.$otherIds);
    }
}
