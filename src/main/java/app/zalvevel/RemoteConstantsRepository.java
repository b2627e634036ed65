package app.zalvevel;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.net.api.AppConstantsApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app constants as the API serves them (v15 white-label app).
 */
public final class RemoteConstantsRepository {

    @NonNull
    public final AppConstantsApi api;

    public RemoteConstantsRepository(@NonNull final AppConstantsApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
