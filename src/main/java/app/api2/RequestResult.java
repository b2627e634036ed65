package app.api2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * What {@code RequestExecutor} returns: the buffered answer to a request, or the failure that kept
 * it from getting one.
 */
public final class RequestResult extends BufferedResponse {

	public static final Parcelable.Creator<RequestResult> CREATOR =
		new Parcelable.Creator<RequestResult>() {

			@Override
			public RequestResult createFromParcel(@NonNull final Parcel in) {

				return new RequestResult(in);
			}

			@Override
			public RequestResult[] newArray(final int size) {

				return new RequestResult[size];
			}
		};

	/**
	 * A request that failed before it got an answer (bad request, I/O failure).
	 */
	public RequestResult(@NonNull final Exception error) {

		super(new ErrorResult(-1, null, error, null, null));
	}

	/**
	 * An answer; its body is read here.
	 */
	public RequestResult(@NonNull final ErrorResult result) {

		super(result);
	}

	public RequestResult(@NonNull final Parcel in) {

		super(in);
	}
}
