package device;

import android.content.Context;
import android.provider.Settings;

/**
 * The device's identifier, as LevelUpApplication hands it to dependency injection under
 * "deviceId".
 */
public final class DeviceIds {

    private DeviceIds() {
    }

    /**
     * Returns the Android ID of this device and user, or null when the platform has none.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
