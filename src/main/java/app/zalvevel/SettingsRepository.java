package app.zalvevel;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's settings (its white-label constants) as the API serves them (v15 white_label_apps).
 */
public final class SettingsRepository {
    public final AppConstantsApi api;

    public SettingsRepository(EnvironmentApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.api = (AppConstantsApi) apiService.create(AppConstantsApi.class);
    }

    /** The constants of app appId, read with apiKey. */
    public final Single<AppConstants> getAppConstants(long appId, String apiKey) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        return this.api.getWhiteLabelApp(appId, apiKey);
    }
}
