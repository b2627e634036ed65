package requests;

/**
 * Request code of the settings flow the pay screen opens for a result. Drawn once from the shared
 * counter at class load; the pay screen refreshes when it comes back.
 */
public final class SettingsRequest {
    public static final int REQUEST_UPDATE_SETTINGS = app.ordering.RequestCodes.nextRequestCode();

    private SettingsRequest() {
    }
}
