/*
 * Holds one UserAddressApi in a public final field, null-checked at construction so it is never
 * null.
 */
package app.zalvevel;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.net.api.UserAddressApi;

public final class ApiHolder {

    @NonNull
    public final UserAddressApi api;

    public ApiHolder(@NonNull final UserAddressApi api) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

}
