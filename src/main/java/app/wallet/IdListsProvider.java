package app.wallet;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the two lists as parameters 0 and 1, in this order, to resolve AutoReloadInteractor.
 */
public final class IdListsProvider extends Lambda implements Function0<i20.a_2> {
    public final List<Long> $ids;
    public final List<Long> $otherIds;

    public IdListsProvider(List<Long> ids, List<Long> otherIds) {
        super(0);
        this.$ids = ids;
        this.$otherIds = otherIds;
    }

    @Override
    public final i20.a_2 invoke() {
        return androidx.activity.k_2.R0(this.$ids, this.$otherIds);
    }
}
