/*
 * Query listener that, on each change, reads the token row and, once a row exists, unregisters
 * itself and hands the mapped token to a thread blocked on the queue.
 */
package app.api2;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.AccessToken;

import java.util.concurrent.SynchronousQueue;

import app.campaign.AccessTokenEntity;
import app.mapping.AccessTokenMapper;
import com.squareup.sqldelight.Query;

/**
 * Hands the first available access token over to a waiting thread.
 */
public final class TokenReceiver implements Query.Listener {

	@NonNull
	public final Query source;

	@NonNull
	public final SynchronousQueue<AccessToken> queue;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void queryResultsChanged() {

		final AccessTokenEntity newValue = (AccessTokenEntity) source.executeAsOneOrNull();

		// Changes that leave no row are ignored, and the listener stays registered.
		if (newValue == null) {

			return;
		}

		final AccessToken token = AccessTokenMapper.toAccessToken(newValue);

		// Removing itself before the blocking put keeps later changes from attempting a second
		// handoff.
		source.removeListener(this);

		try {

			queue.put(token);

		} catch (final InterruptedException ex) {

			throw new RuntimeException("Interrupted while putting access token", ex);
		}
	}

	public TokenReceiver(@NonNull final Query source,
		@NonNull final SynchronousQueue<AccessToken> queue) {

		this.source = source;
		this.queue = queue;
	}
}
