package com.meldelia.levelup.app.scan.ui.fragment;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import loader.DecodeLoader;
import loader.OpenCameraLoader;
import app.camera.CameraPreview;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

/**
 * Loads the camera and decoding loaders to scan and decode barcodes from the camera.
 *
 * @see DecoderLoaderCallbacks
 * @see CameraLoaderCallbacks
 */
public abstract class AbstractScanFragment extends Fragment {

    /**
     * The camera object to scan with.
     */
    public Camera camera;

    /**
     * The camera preview view, displayed in the preview frame layout.
     */
    public CameraPreview cameraPreview;

    /**
     * {@link Handler} that starts a decode whenever a preview frame arrives.
     */
    public Handler handler;

    /**
     * Obtains the container view in which the camera preview will be displayed.
     *
     * @return a non-{@code null} {@link FrameLayout} into which the camera preview view will be
     *         embedded.
     */
    public abstract FrameLayout getPreviewContainer();

    /**
     * Called if the camera is in use by another app or cannot be loaded for any reason.
     */
    public abstract void onCameraUnavailable();

    /**
     * Called when a barcode scan result is recognized. Only called when the fragment is resumed
     * ({@link #isResumed()}).
     *
     * @param result the scan {@link Result}.
     */
    public abstract void onScanResult(final Result result);

    /**
     * Configures the {@link Handler} to start the decoder loader for each preview frame.
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        // The decode handler must exist before any preview frame can post to it, so it is built
        // here and not in onViewCreated.
        super.onCreate(savedInstanceState);

        handler = new Handler(
            new Handler.Callback() {

                @Override
                public boolean handleMessage(@NonNull final Message msg) {
                    // Only message code 0 starts a decode. Any other code is still consumed,
                    // because the method always returns true.
                    if (Integer.valueOf(msg.what).equals(Integer.valueOf(0))) {
                        LoaderManager.getInstance(AbstractScanFragment.this).initLoader(
                            DecoderLoaderCallbacks.ID,
                            null,
                            new DecoderLoaderCallbacks());
                    }
                    return true;
                }
            });

    }

    /**
     * cameraPreview is set in onViewCreated, so a fragment without a created view must not reach
     * this point.
     */
    @Override
    public final void onPause() {
        super.onPause();
        cameraPreview.cameraHelper.stopPreview();
        // Drops decode requests that are still queued, so no decode starts after the fragment has
        // paused.
        handler.removeMessages(0);
        LoaderManager.getInstance(this).destroyLoader(DecoderLoaderCallbacks.ID);
        LoaderManager.getInstance(this).destroyLoader(CameraLoaderCallbacks.ID);
    }

    /**
     * The camera callbacks below set camera. Their result method throws if camera is still set, so
     * each camera must be cleared before the next one is delivered.
     */
    @Override
    public final void onResume() {
        super.onResume();
        LoaderManager.getInstance(this).initLoader(CameraLoaderCallbacks.ID, null,
            new CameraLoaderCallbacks());
    }

    /**
     * getPreviewContainer() must already return its layout here. The preview is added once per
     * view creation.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cameraPreview = new CameraPreview(requireActivity());
        getPreviewContainer().addView(cameraPreview);
    }

    /**
     * Decodes frames requested by {@link PreviewFrameCallback} and notifies
     * {@link AbstractScanFragment#onScanResult(Result)} when new scans happen.
     */
    public final class DecoderLoaderCallbacks implements LoaderManager.LoaderCallbacks {

        /**
         * This must differ from CameraLoaderCallbacks.ID (0), because both IDs are passed to the
         * same a_2.c(this) calls.
         */
        private static final int ID = 1;

        /**
         * Delivers decoded results to {@link AbstractScanFragment#onScanResult(Result)} on the
         * main thread.
         */
        @SuppressWarnings("synthetic-access")
        public final Handler resultHandler = new Handler(
            new Handler.Callback() {

                @Override
                public boolean handleMessage(@NonNull final Message msg) {
                    // A result that arrives after the fragment leaves the resumed state is dropped
                    // and never queued again.
                    if (isResumed()) {
                        onScanResult((Result) msg.obj);
                    }
                    return true;
                }
            });

        @NonNull
        @Override
        public Loader onCreateLoader(int id, @Nullable final Bundle args) {
            // The decoder receives whatever camera is current when it is built, which may be null
            // if no camera has been delivered yet.
            return new DecodeLoader(requireContext(), camera);
        }

        @Override
        public void onLoaderReset(@NonNull final Loader loader) {
            handler.removeMessages(0);
            // Detaches the preview before clearing the field, so the preview never holds a camera
            // that the fragment has forgotten.
            if (camera != null) {
                cameraPreview.setCamera(null);
                camera = null;
            }
        }

        @SuppressWarnings("synthetic-access")
        @Override
        public void onLoadFinished(@NonNull final Loader loader, final Object data) {
            final Result result = (Result) data;
            resultHandler.sendMessage(resultHandler.obtainMessage(0, result));
        }

    }

    /**
     * Opens the camera and sends a message to the handler when the camera requests data.
     */
    public final class CameraLoaderCallbacks implements LoaderManager.LoaderCallbacks {

        private static final int ID = 0;

        @Override
        public Loader onCreateLoader(int id, final Bundle args) {
            return new OpenCameraLoader(requireContext());
        }

        @Override
        public void onLoaderReset(@NonNull final Loader loader) {
            handler.removeMessages(0);
            if (camera != null) {
                cameraPreview.setCamera(null);
                camera = null;
            }
        }

        @SuppressWarnings("synthetic-access")
        @Override
        public void onLoadFinished(@NonNull final Loader loader,
            @Nullable final Object result) {
            final Camera data = (Camera) result;
            // A second camera while one is held breaks the one-camera rule, so it fails loudly and
            // is not replaced.
            if (camera != null) {
                throw new IllegalStateException();
            }
            camera = data;
            // A null result leaves camera null and reports the camera as unavailable, with no
            // preview attached.
            if (data == null) {
                onCameraUnavailable();
            } else {
                final WindowManager manager =
                    (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
                // Maps display rotation to camera display orientation in degrees: 0 becomes 90, 90
                // becomes 0, 180 becomes 270, 270 becomes 180. Any other value falls back to 0.
                switch (manager.getDefaultDisplay().getRotation()) {
                default:
                    // Unknown rotation.
                    data.setDisplayOrientation(0);
                    break;
                case Surface.ROTATION_90:
                    data.setDisplayOrientation(0);
                    break;
                case Surface.ROTATION_180:
                    data.setDisplayOrientation(270);
                    break;
                case Surface.ROTATION_270:
                    data.setDisplayOrientation(180);
                    break;
                case Surface.ROTATION_0:
                    data.setDisplayOrientation(90);
                    break;
                }
                cameraPreview.setCamera(data);
                final Camera.Parameters cameraParams = data.getParameters();
                cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                data.setParameters(cameraParams);
                // Each preview frame then posts one decode request through PreviewFrameCallback.
                data.setPreviewCallback(new PreviewFrameCallback());
            }
        }

    }

    /**
     * Requests a decode for each preview frame of the camera.
     */
    public final class PreviewFrameCallback implements Camera.PreviewCallback {

        @Override
        public void onPreviewFrame(final byte[] data, final Camera camera) {
            // The frame bytes are not passed on. Only code 0 is posted, once per frame, and the
            // decoder works from the camera field.
            handler.sendEmptyMessage(0);
        }

    }

}
