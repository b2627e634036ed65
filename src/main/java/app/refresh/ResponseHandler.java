/*
 * Callbacks for an API request run from a FragmentActivity. processResponse turns the ApiResponse
 * into a Parcelable result or throws UnProcessableResponseException, and onResult takes that
 * result. The handler is itself Parcelable.
 */
package app.refresh;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

public interface ResponseHandler<T extends Parcelable> extends Parcelable {
    void onFinish(FragmentActivity fragment);
    void onResult(FragmentActivity fragment, ApiResponse response, T result);
    void onStart(FragmentActivity fragment);
    T processResponse(Context context, ApiResponse response) throws LevelUpWorkerFragment.UnProcessableResponseException;
}
