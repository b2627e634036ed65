package app.preview;

/**
 * Describes one candidate preview size scored against a target size, so candidates can be ranked
 * with PreviewSizeComparator.
 */
public final class PreviewSize {
    public final int mWidth;
    public final int mHeight;
    /**
     * The area of the preview.
     */
    public final int mArea;
    /**
     * The smallest distance between the target ratio and the preview ratio, in either orientation.
     */
    public final float mRatioDelta;
    /**
     * The difference between the preview's width plus height and the target's width plus height.
     */
    public final int mResolutionDelta;

    /**
     * Construct a {@link PreviewSize} that compares ideally to a target size (width x height)
     *
     * @param width
     *            The width of the preview in pixels.
     * @param height
     *            The height of the preview in pixels.
     * @param targetWidth
     *            The ideal target width.
     * @param targetHeight
     *            The ideal target height.
     */
    public PreviewSize(final int width, final int height, final int targetWidth, final int targetHeight) {
        mWidth = width;
        mHeight = height;
        mArea = width * height;

        // Example: target 1920x1080 gives 1.778; preview 1280x720 gives 0.5625 and 1.778, so
        // mRatioDelta is 0.
        final float xRatio = (float) targetWidth / targetHeight;
        final float previeFullRatio = (float) height / width;
        final float previewInverseRatio = (float) width / height;


        // The smaller of the two distances is kept, so a portrait preview can match a landscape
        // target equally well.
        mRatioDelta = Math.min(Math.abs(xRatio - previeFullRatio), Math.abs(xRatio - previewInverseRatio));

        // This is signed, not absolute: 1280x720 against 1920x1080 gives 2000 - 3000 = -1000.
        mResolutionDelta = height + width - (targetHeight + targetWidth);
    }

    @Override
    public String toString() {
        return String.format("PreviewSize [mWidth=%s, mHeight=%s, mRatioDelta=%s, mResolutionDelta=%s]",
                mWidth,
                mHeight,
                mRatioDelta,
                mResolutionDelta);
    }
}
