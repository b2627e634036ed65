/*
 * Runs a scan loop on one-shot preview callbacks. Starting requests a frame, and each frame is
 * decoded on a new thread. The outcome is posted to the main thread, which delivers a found code
 * or requests the next frame. Stopping clears the pending callback.
 */
package loader;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.loader.content.Loader;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Decodes the camera's preview frames with ZXing until one holds a code, then delivers the
 * {@link Result} (on the main thread). With no camera it delivers nothing.
 */
public final class DecodeLoader extends Loader<Object> {
    @Nullable
    public final Camera camera;

    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DecodeLoader(final Context context, @Nullable final Camera camera) {
        super(context);
        this.camera = camera;
    }

    @Override
    protected void onStartLoading() {
        requestFrame();
    }

    @Override
    protected void onStopLoading() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
        }
    }

    private void requestFrame() {
        if (camera != null) {
            // A one-shot callback fires for a single frame, so each attempt must register again;
            // decoding leaves the camera callback thread.
            camera.setOneShotPreviewCallback((data, previewCamera) ->
                    new Thread(() -> decode(data, previewCamera.getParameters().getPreviewSize())).start());
        }
    }

    private void decode(final byte[] frame, final Camera.Size size) {
        Result result = null;
        try {
            // The crop covers the whole preview, so only the leading width×height luminance bytes
            // are read; a 640×480 preview reads the first 307200 bytes.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    frame, size.width, size.height, 0, 0, size.width, size.height, false))));
        } catch (ReaderException noCodeInFrame) {
            // the next frame is tried
        } finally {
            // Resetting after every attempt, found or not, keeps the reader's state from carrying
            // into the next frame.
            reader.reset();
        }
        final Result decoded = result;
        mainHandler.post(() -> {
            // After a stop or reset the outcome is dropped, so no result is delivered and no new
            // frame is requested.
            if (!isStarted()) {
                return;
            }
            if (decoded != null) {
                deliverResult(decoded);
            } else {
                requestFrame();
            }
        });
    }
}
