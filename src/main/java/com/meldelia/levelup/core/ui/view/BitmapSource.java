/*
 * Describes a source that fetches a bitmap by URL and pairs it with slice offsets. The offsets are
 * derived from a stretchable slice size and a fixed frame size, and are filled once in the
 * constructor into three arrays of four.
 */
package com.meldelia.levelup.core.ui.view;

import android.graphics.Bitmap;

/**
 * Supplies bitmaps together with the offsets of their fixed and stretchable slices.
 */
public interface BitmapSource {
    final class SlicedBitmap {
        public final Bitmap bitmap;
        public final int[] columnOffsets = new int[4];
        public final int[] cornerOffsets = new int[4];
        public final int[] rowOffsets = new int[4];

        /**
         * Example: for a bitmap 100 wide and 60 high, with stretchableSlice 10 and fixedFrameSlice
         * 20, rowOffsets become 20, 30, 30, 40 and cornerOffsets become 70, 20, 80, 30.
         */
        public SlicedBitmap(Bitmap bitmap, int stretchableSlice, int fixedFrameSlice) {
            this.bitmap = bitmap;
            final int height = bitmap.getHeight();
            final int width = bitmap.getWidth();
            rowOffsets[0] = fixedFrameSlice;
            rowOffsets[1] = (height - fixedFrameSlice) - stretchableSlice;
            rowOffsets[2] = fixedFrameSlice + stretchableSlice;
            rowOffsets[3] = height - fixedFrameSlice;
            columnOffsets[0] = (width - fixedFrameSlice) - stretchableSlice;
            columnOffsets[1] = (height - fixedFrameSlice) - stretchableSlice;
            columnOffsets[2] = width - fixedFrameSlice;
            columnOffsets[3] = height - fixedFrameSlice;
            // cornerOffsets copies entries of columnOffsets and rowOffsets, so those arrays must
            // be filled first.
            cornerOffsets[0] = columnOffsets[0];
            cornerOffsets[1] = fixedFrameSlice;
            cornerOffsets[2] = columnOffsets[2];
            cornerOffsets[3] = rowOffsets[2];
        }
    }

    SlicedBitmap fetch(String url);
}
