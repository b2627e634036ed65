package app.zalvevel;

import com.meldelia.levelup.core.net.api.IxleTraApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches the viewable form of a placed order from the order URL its status gives.
 */
public final class ViewableOrderRepository {

    public final IxleTraApi api;

    public ViewableOrderRepository(IxleTraApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
