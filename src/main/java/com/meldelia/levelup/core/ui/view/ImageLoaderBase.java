/*
 * Base for loaders that fetch a sliced bitmap by URL under a tag. It holds the bitmap source, a
 * cache, and per-tag maps of callbacks and pending results that subclasses read and clear when a
 * load completes. The maps are plain HashMaps with no locking.
 */
package com.meldelia.levelup.core.ui.view;

import java.util.HashMap;

public abstract class ImageLoaderBase implements PendingResult.ResultOwner {

    public final HashMap<String, PendingResult.ResultCallback<BitmapSource.SlicedBitmap>> callbacks =
            new HashMap<>();

    public final ImageCache cache;

    public final HashMap<String, PendingResult<BitmapSource.SlicedBitmap>> pending =
            new HashMap<>();

    public final BitmapSource source;

    public ImageLoaderBase(BitmapSource source, ImageCache cache) {
        this.source = source;
        this.cache = cache;
    }

    public abstract void cancel(String tag);

    public abstract void load(String url, String tag);
}
