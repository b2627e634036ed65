package app.refresh;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.p;

import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

/**
 * Handlers are Parcelable themselves. processResponse signals a response it cannot use by throwing
 * UnProcessableResponseException rather than returning null.
 */
public interface ResponseHandler<T extends Parcelable> extends Parcelable {
    void onFinish(p fragment);
    void onResult(p fragment, ApiResponse response, Parcelable result);
    void onStart(p fragment);
    T processResponse(Context context, ApiResponse response) throws LevelUpWorkerFragment.UnProcessableResponseException;
}
