package com.meldelia.levelup.core.ui.view;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The simplest cache of all: keeps all bitmaps in a static map in memory that
 * is never purged.
 */
public final class MemoryImageCache implements ImageCache {

    /**
     * Static, so shared by every instance; ConcurrentHashMap rejects null tags and null bitmaps
     * with NullPointerException.
     */
    public static final ConcurrentHashMap<String, BitmapSource.SlicedBitmap> cache =
        new ConcurrentHashMap<>();

    @Override
    public BitmapSource.SlicedBitmap get(String tag) {
        return cache.get(tag);
    }

    @Override
    public void put(String tag, BitmapSource.SlicedBitmap bitmap) {
        cache.put(tag, bitmap);
    }
}
