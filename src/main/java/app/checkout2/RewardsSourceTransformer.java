package app.checkout2;

import jz.u_2;
import jz.y_2;
import jz.z_2;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsSourceTransformer implements z_2 {

    public final RewardsManager manager;

    public RewardsSourceTransformer(RewardsManager rewardsManager) {
        this.manager = rewardsManager;
    }

    /**
     * The manager is null-checked here on every call, not in the constructor, so a null manager
     * only fails once a source is transformed.
     */
    @Override
    public final y_2 a(u_2 source) {
        RewardsManager rewardsManager = this.manager;
        Intrinsics.checkNotNullParameter(rewardsManager, "this$0");
        Intrinsics.checkNotNullParameter(source, "source");
        return source.e(new IndexedMapper(rewardsManager, 4));
    }
}
