/*
 * Gives a token provider backed by the database-reading source, remembering the first non-null
 * token so later calls skip the database.
 */
package app.api2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.net.api.AccessTokenProvider;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

/**
 * An access token provider that caches the token read from an
 * {@link AccountAccessTokenSource}.
 */
public final class AccessTokenHolder implements AccessTokenProvider {

	@NonNull
	public final Context context;

	@NonNull
	public final AccountAccessTokenSource tokenSource;

	@NonNull
	public final AtomicReference<AccessToken> cachedToken;

	@Nullable
	public Disposable listener;

	/**
	 * A new holder starts with an empty cache, so the first call always reads the source.
	 */
	public AccessTokenHolder(@NonNull final Context context) {

		super();
		this.context = context;
		this.cachedToken = new AtomicReference<>();
		this.tokenSource = new AccountAccessTokenSource();
	}

	/**
	 * {@inheritDoc}
	 */
	@Nullable
	@Override
	public AccessToken getAccessToken() {

		AccessToken accessToken = cachedToken.get();

		// A null read is stored as null, so the next call queries the source again until a token
		// exists.
		if (accessToken == null) {

			accessToken = tokenSource.getAccessToken(context);
			cachedToken.set(accessToken);
		}

		return accessToken;
	}

}
