/*
 * Holds a PhoneVerificationApi for injection and rejects a null api at construction.
 */
package app.zalvevel;

import com.meldelia.levelup.core.net.api.PhoneVerificationApi;
import kotlin.jvm.internal.Intrinsics;

public final class CartApiHolder {
    public final PhoneVerificationApi api;

    public CartApiHolder(final PhoneVerificationApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
