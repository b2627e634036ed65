/*
 * Returns the stored access token, and when none is stored yet, parks the calling thread until a
 * database change delivers one. The plain database source is tried first. On a miss, a
 * TokenReceiver is registered on the token query and the thread waits on a queue that the receiver
 * fills. The listener is removed once the wait ends, whether it ends with a token or with
 * interruption.
 */
package app.api2;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.AccessToken;

import java.util.concurrent.SynchronousQueue;

import app.campaign.AccessTokenEntity;
import app.database.DatabaseProvider;
import com.squareup.sqldelight.Query;

/**
 * An {@link AccessTokenSource} that blocks when a token is unavailable, rather than returning null.
 * <p>
 * This implementation registers an observer on the stored token and waits until one is delivered.
 */
public final class BlockingAccessTokenSource implements AccessTokenSource {

	public static final Parcelable.Creator<AccessTokenSource> CREATOR =
		new Parcelable.Creator<AccessTokenSource>() {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public AccessTokenSource createFromParcel(@NonNull final Parcel source) {

				return new BlockingAccessTokenSource();
			}

			/**
			 * {@inheritDoc}
			 */
			@Override
			public AccessTokenSource[] newArray(final int size) {

				return new BlockingAccessTokenSource[size];
			}
		};

	@NonNull
	public final AccountAccessTokenSource accountSource = new AccountAccessTokenSource();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int describeContents() {

		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(@Nullable final Object obj) {
		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// All instances compare equal and share hash 1, as in the plain database source, since
		// neither holds state.
		return obj instanceof BlockingAccessTokenSource;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return 1;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {

		// nothing to do.
	}

	/**
	 * {@inheritDoc}
	 */
	@Nullable
	@Override
	public AccessToken getAccessToken(@NonNull final Context context) {

		AccessToken token = accountSource.getAccessToken(context);

		if (token == null) {

			final HandlerThread handlerThread =
				new HandlerThread(BlockingAccessTokenSource.class.getName());
			handlerThread.start();

			// A SynchronousQueue has no capacity, so the receiver's put and this thread's take
			// meet directly.
			final SynchronousQueue<AccessToken> queue = new SynchronousQueue<>();
			final Query<AccessTokenEntity> listener = DatabaseProvider.requireDatabase()
																	.getBasketStore()
																	.get();
			final TokenReceiver receiver = new TokenReceiver(listener, queue);
			listener.addListener(receiver);

			try {

				// Reading again after registering the listener covers a token stored between the
				// first read and the registration, which would raise no change event for this
				// wait.
				token = accountSource.getAccessToken(context);

				if (token == null) {

					token = queue.take();
				}

			} catch (final InterruptedException ex) {

				// Interruption is rethrown unchecked because getAccessToken declares no checked
				// exceptions.
				throw new RuntimeException("Interrupted while awaiting access token.", ex);

			} finally {

				listener.removeListener(receiver);
				handlerThread.quit();
			}
		}

		return token;
	}
}
