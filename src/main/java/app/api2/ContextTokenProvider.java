package app.api2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.net.api.AccessTokenProvider;

/**
 * Class that fetches a token from a {@link AccessTokenSource}.
 */
public final class ContextTokenProvider implements AccessTokenProvider {

	@NonNull
	public final AccessTokenSource tokenSource;

	@NonNull
	public final Context appContext;

	/**
	 * Initialize a new TokenProvider from the given parameters.
	 *
	 * @param context current context.
	 * @param tokenSource The source for fetching our token(s).
	 */
	public ContextTokenProvider(@NonNull final Context context,
		@NonNull final AccessTokenSource tokenSource) {

		super();
		// Only the application context is kept, so an Activity passed in is not retained by this
		// provider.
		this.appContext = context.getApplicationContext();
		this.tokenSource = tokenSource;
	}

	/**
	 * {@inheritDoc}
	 */
	@Nullable
	@Override
	public AccessToken getAccessToken() {

		// No caching: every call goes to the source, which blocks when it is a
		// BlockingAccessTokenSource.
		return tokenSource.getAccessToken(appContext);
	}
}
