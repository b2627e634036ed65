package app.api2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.environment2.ApiKeyResolver;
import app.environment2.EnvironmentSettings;

/**
 * The API key of the current environment and the client headers sent with every request.
 */
public final class ApiKeyProvider {

	public static final String TAG = ApiKeyProvider.class.getName();

	/**
	 * The device model, sent as {@code X-Device-Model}.
	 */
	public static final String deviceModel = Build.MODEL;

	private ApiKeyProvider() {
	}

	/**
	 * @return the API key of the current environment.
	 */
	@NonNull
	public static String getApiKey(@NonNull final Context context) {

		return EnvironmentSettings.resolveString(context, new ApiKeyResolver());
	}

	/**
	 * @return the Android version of the device.
	 */
	@NonNull
	public static String getDeviceOsVersion(@NonNull final Context context) {

		return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
	}

	/**
	 * @return the {@code User-Agent} value: package/version (Android version; device model).
	 */
	@NonNull
	public static String userAgent(@NonNull final Context context) {

		String versionName = null;

		try {

			final PackageInfo info = context.getPackageManager()
				.getPackageInfo(context.getPackageName(), 0);
			versionName = info.versionName;

		} catch (final PackageManager.NameNotFoundException e) {
			// The version is left out.
		}

		return String.format("%s/%s (Android %s; %s)", context.getPackageName(),
			versionName == null ? "" : versionName, getDeviceOsVersion(context), deviceModel);
	}

	/**
	 * @return a new map of the headers every request carries: Accept, User-Agent, X-Device-Model
	 *         and X-LevelUp-API-Key.
	 */
	@NonNull
	public static Map<String, String> getHeaders(@NonNull final Context context) {

		final Map<String, String> headers = new HashMap<>();
		headers.put("Accept", "application/json");
		headers.put("User-Agent", userAgent(context));
		headers.put("X-Device-Model", deviceModel);
		headers.put("X-LevelUp-API-Key", getApiKey(context));

		return headers;
	}

	/**
	 * Puts the client fields into a sign-in body ({@code access_token}): the device model and the
	 * Android version, the same values the headers carry.
	 */
	public static void addClientInfo(@NonNull final Context context, @NonNull final JSONObject json)
		throws JSONException {

		json.put("device_model", deviceModel);
		json.put("device_os_version", getDeviceOsVersion(context));
	}

	/**
	 * Marks a sign-up body ({@code user}) as coming from this client; called after the identity,
	 * password and terms fields are in. The tree holds no signing secret, so this puts the client
	 * fields of {@link #addClientInfo}; the stand-in API server checks no signature.
	 */
	public static void addSignature(@NonNull final Context context, @NonNull final JSONObject json)
		throws JSONException {

		addClientInfo(context, json);
	}
}
