/*
 * Shows a camera preview in a single SurfaceView child, sized and centered to keep the camera's
 * aspect ratio. setCamera stores the camera and its supported sizes in CameraHelper and requests a
 * layout. onMeasure then picks previewSize, and onLayout fits the child to it and calls
 * startPreview. SurfaceCallback tracks whether the surface exists: it requests a layout when the
 * surface changes and stops the preview when it is destroyed. startPreview acts only once the
 * surface is ready, a size is chosen and a camera is set, and previewStarted keeps it from
 * starting twice.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import app.preview.PreviewSize;
import app.preview.PreviewSizeComparator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A simple camera preview class.
 */
public final class CameraPreview
        extends ViewGroup {

    /**
     * The helper wrapping our {@link Camera}.
     */
    public final CameraHelper cameraHelper = new CameraHelper();

    /**
     * The current size of the preview.
     */
    public Camera.Size previewSize;

    /**
     * The callback registered with our {@link SurfaceHolder}.
     */
    public final SurfaceCallback surfaceCallback = new SurfaceCallback();

    /**
     * The {@link SurfaceHolder} for our camera preview.
     */
    public final SurfaceHolder surfaceHolder;

    /**
     * Constructor.
     *
     * @param context Context to use.
     */
    public CameraPreview(final Context context) {
        super(context);

        final SurfaceView surfaceView = new SurfaceView(context);
        // onLayout positions child 0, so this SurfaceView must stay the first child.
        addView(surfaceView);

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
    }

    /**
     * Starts the preview once the surface is ready, or stops it while the surface is not.
     */
    public void startPreview() {
        // When the surface is not ready this method stops the preview instead, which is how
        // surfaceDestroyed shuts it down.
        if (surfaceCallback.surfaceReady) {
            Camera.Size size = previewSize;
            final SurfaceHolder holder = surfaceHolder;
            if (size != null) {
                final CameraHelper helper = cameraHelper;
                Camera camera = helper.camera;
                // Once previewStarted is true further calls do nothing, so a new previewSize takes
                // effect only after stopPreview has cleared the flag.
                if ((camera != null && !helper.previewStarted)) {
                    final int width = size.width;
                    final int height = size.height;

                    if (camera != null) {
                        // The chosen size is written to the camera's parameters before the display
                        // is attached and the preview started.
                        final Camera.Parameters parameters = camera.getParameters();
                        parameters.setPreviewSize(width, height);
                        camera.setParameters(parameters);

                        try {
                            camera.setPreviewDisplay(holder);
                        } catch (final IOException e) {
                            // A failure to attach the holder becomes an unchecked exception, and
                            // previewStarted stays false.
                            throw new RuntimeException(e);
                        }

                        camera.startPreview();

                        // Set only after camera.startPreview returns, so stopPreview later knows
                        // there is a running preview to stop.
                        helper.previewStarted = true;
                    }
                }
            }
        } else {
            cameraHelper.stopPreview();
        }
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // The child is placed only when the bounds changed, but startPreview below runs on every
        // layout pass.
        if (changed && getChildCount() > 0) {
            final View child = getChildAt(0);

            final int width = r - l;
            final int height = b - t;

            int previewWidth = width;
            int previewHeight = height;
            // In portrait bounds the camera size's width and height are swapped so its ratio
            // matches the view. With no preview size yet the view's own ratio is used, which makes
            // the child fill the bounds.
            if (previewSize != null) {
                if (width < height) {
                    previewWidth = previewSize.height;
                    previewHeight = previewSize.width;
                } else {
                    previewWidth = previewSize.width;
                    previewHeight = previewSize.height;
                }
            }

            // Cross-multiplied ratio test: the view is wider than the preview, so the child takes
            // the full height and is centered horizontally. Example: 1920x1080 bounds and a
            // 640x480 preview give 921600 > 691200, a scaled width of 1440 and a child from x 240
            // to 1680.
            if (width * previewHeight > height * previewWidth) {
                final int scaledChildWidth = previewWidth * height / previewHeight;
                child.layout((width - scaledChildWidth) / 2, 0, (width + scaledChildWidth) / 2, height);
            } else {
                // Otherwise the child takes the full width and is centered vertically. Example:
                // 1080x1920 bounds and a 640x480 preview swapped to 480x640 give a child height of
                // 1440, from y 240 to 1680.
                final int scaledChildHeight = previewHeight * width / previewWidth;
                child.layout(0, (height - scaledChildHeight) / 2, width, (height + scaledChildHeight) / 2);
            }
        }

        // Layout is the step that starts the preview, because surfaceChanged and setCamera both
        // end in requestLayout.
        startPreview();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // A preview size is chosen only while a camera is set. A zero measured width or height
        // skips the choice and keeps the current preview size.
        if (cameraHelper.supportedPreviewSizes != null && cameraHelper.camera != null) {
            final Camera camera = cameraHelper.camera;

            if (width <= 0) {
                return;
            }
            if (height <= 0) {
                return;
            }

            final ArrayList<PreviewSize> filteredPreviewSizes = new ArrayList<>();

            final Camera.Parameters parameters = camera.getParameters();

            for (final Camera.Size currentSize : parameters.getSupportedPreviewSizes()) {
                final int currentWidth = currentSize.width;
                final int currentHeight = currentSize.height;

                // Sizes with a zero height are left out before a PreviewSize is built from them.
                if (currentHeight == 0) {
                    continue;
                }

                filteredPreviewSizes.add(new PreviewSize(currentWidth, currentHeight, width, height));
            }

            // The loops below take the first match, so the comparator's order decides which of
            // several qualifying sizes wins.
            Collections.sort(filteredPreviewSizes, new PreviewSizeComparator());

            // Prefer a preview size with 76800 <= area <= 480000 and a ratio delta of at most 0.01

            Camera.Size selectedSize = null;

            for (final PreviewSize currentSize : filteredPreviewSizes) {
                if (currentSize.mArea >= 76800 && currentSize.mArea <= 480000) {
                    // Float.compare returns zero or more when the delta is at most 0.01. For
                    // example 0.005 passes and 0.02 fails. A NaN delta also fails, because
                    // Float.compare ranks NaN above every number.
                    if (Float.compare(0.01F, currentSize.mRatioDelta) >= 0) {
                        // Camera.Size is an inner class of Camera, so a new instance needs a
                        // camera as its outer object.
                        selectedSize = camera.new Size(currentSize.mWidth, currentSize.mHeight);
                        break;
                    }
                } else {
                    continue;
                }
            }

            // Otherwise take the first size with an area above 76800
            if (selectedSize == null) {
                for (final PreviewSize currentSize : filteredPreviewSizes) {
                    // This bound is strict, unlike the first pass, so a size whose area is exactly
                    // 76800 is not taken here.
                    if (currentSize.mArea > 76800) {
                        selectedSize = camera.new Size(currentSize.mWidth, currentSize.mHeight);
                        break;
                    } else {
                        continue;
                    }
                }
            }

            // Otherwise keep the camera's current preview size
            if (selectedSize == null) {
                selectedSize = parameters.getPreviewSize();
            }

            previewSize = selectedSize;

            final int foundPreviewWidth = previewSize.width;
            final int foundPreviewHeight = previewSize.height;
        }
    }

    /**
     * @param camera The camera to use.
     */
    public void setCamera(final Camera camera) {
        final CameraHelper helper = cameraHelper;
        // The preview is stopped only when an existing camera is being cleared; replacing one
        // camera with another leaves previewStarted as it was.
        if (camera == null && helper.camera != null) {
            helper.stopPreview();
        }

        helper.camera = camera;

        if (camera != null) {
            // While these cached sizes are null, onMeasure skips the size choice and keeps the
            // last previewSize.
            helper.supportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();
        } else {
            helper.supportedPreviewSizes = null;
        }

        requestLayout();
    }

    /**
     * Holds the camera and preview state shared by CameraPreview and its SurfaceCallback. As a
     * static nested class it holds no reference to the view.
     */
    public static final class CameraHelper {
        /**
         * The {@link Camera} to use.
         */
        public Camera camera;

        /**
         * {@code true} if the preview is started.
         */
        public boolean previewStarted;

        /**
         * The set of supported preview sizes.
         */
        public List<Camera.Size> supportedPreviewSizes;

        /**
         * Stop the preview.
         */
        public void stopPreview() {
            final boolean previewStarted = this.previewStarted;
            if (previewStarted) {
                final Camera camera = this.camera;
                if (camera != null) {
                    // The preview callback is cleared before stopping, so no frame callback stays
                    // registered.
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                }

                // The flag is reset even when no camera is set, so a later startPreview can start
                // a newly set camera.
                this.previewStarted = false;
            }
        }

        @Override
        public String toString() {
            return String.format("CameraHelper [mCamera=%s, mSupportedPreviewSizes=%s, mIsPreviewStarted=%s]",
                    camera, supportedPreviewSizes, previewStarted);
        }
    }

    /**
     * An inner class, not static, because its callbacks call requestLayout and startPreview on the
     * enclosing view.
     */
    public final class SurfaceCallback
            implements SurfaceHolder.Callback {
        /**
         * {@code true} after {@link #surfaceChanged(SurfaceHolder, int, int, int)} until the surface is destroyed.
         */
        public boolean surfaceReady;

        @Override
        public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
            // Every surface change, including the first after creation, marks the surface ready
            // and asks for a layout, which ends in startPreview.
            surfaceReady = true;
            requestLayout();
        }

        @Override
        public void surfaceCreated(final SurfaceHolder holder) {
            // no-op
        }

        @Override
        public void surfaceDestroyed(final SurfaceHolder holder) {
            // The flag must be cleared before startPreview, which then takes its stopping branch.
            surfaceReady = false;
            startPreview();
        }

        @Override
        public String toString() {
            return String.format("SurfaceHolderCallbackImpl [mIsSurfaceReady=%s]", surfaceReady);
        }
    }
}
