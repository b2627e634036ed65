/*
 * Stores and looks up sliced bitmaps under a string tag.
 */
package com.meldelia.levelup.core.ui.view;

public interface ImageCache {
    BitmapSource.SlicedBitmap get(String tag);

    void put(String tag, BitmapSource.SlicedBitmap bitmap);
}
