package loader;

import android.content.Context;
import android.hardware.Camera;

import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

/**
 * Opens the device's default (first back-facing) camera in the background. Delivers null when
 * the camera cannot be opened (in use by another app, disabled, or no permission), which
 * AbstractScanFragment reports as "camera unavailable". The camera is released when the loader
 * is reset.
 */
public final class OpenCameraLoader extends AsyncTaskLoader<Camera> {
    @Nullable
    private Camera camera;

    public OpenCameraLoader(final Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (camera != null) {
            deliverResult(camera);
        } else {
            forceLoad();
        }
    }

    @Nullable
    @Override
    public Camera loadInBackground() {
        try {
            return Camera.open();
        } catch (final RuntimeException e) {
            // Camera.open throws when the camera is in use or cannot be connected.
            return null;
        }
    }

    @Override
    public void deliverResult(@Nullable final Camera data) {
        camera = data;
        super.deliverResult(data);
    }

    @Override
    public void onCanceled(@Nullable final Camera data) {
        // A camera that opens after the load was cancelled (the loader destroyed while it was
        // opening) is never delivered, so it is released here.
        if (data != null) {
            data.release();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
