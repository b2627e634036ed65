/*
 * Reads the single stored access token row from the database and maps it to the token model.
 * Instances hold no state, so parcelling writes nothing and every instance is interchangeable.
 */
package app.api2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.AccessToken;

import app.campaign.AccessTokenEntity;
import app.database.DatabaseProvider;
import app.mapping.AccessTokenMapper;

/**
 * An {@link AccessTokenSource} that reads the stored access token from the database.
 */
public final class AccountAccessTokenSource implements AccessTokenSource {

	/**
	 * Rebuilding ignores the parcel contents because writeToParcel writes nothing that could be
	 * restored.
	 */
	public static final Parcelable.Creator<AccessTokenSource> CREATOR =
		new Parcelable.Creator<AccessTokenSource>() {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public AccessTokenSource createFromParcel(@NonNull final Parcel source) {

				return new AccountAccessTokenSource();
			}

			/**
			 * {@inheritDoc}
			 */
			@Override
			public AccessTokenSource[] newArray(final int size) {

				return new AccountAccessTokenSource[size];
			}
		};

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

		// Any two instances are equal since none carries state, which is why hashCode returns a
		// constant.
		if (obj instanceof AccountAccessTokenSource) {
			return true;
		}

		return false;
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

		// executeAsOneOrNull gives null when the query has no row and throws if it yields more
		// than one; the context argument is not used.
		final AccessTokenEntity token =
			DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOneOrNull();

		// No stored row means no token, so null goes back to the caller without calling the
		// mapper.
		if (token == null) {

			return null;
		}

		return AccessTokenMapper.toAccessToken(token);
	}

}
