package app.api2;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.AccessToken;

/**
 * An interface that defines a source of {@link AccessToken}s.
 */
public interface AccessTokenSource extends Parcelable {

	/**
	 * Get an access token.
	 *
	 * @param context The {@link Context} to use.
	 * @return The {@link AccessToken}, or null if none was available.
	 */
	@Nullable
	AccessToken getAccessToken(@NonNull Context context);
}
