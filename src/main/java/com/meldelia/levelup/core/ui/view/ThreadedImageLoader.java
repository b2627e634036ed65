/*
 * Loads sliced bitmaps on a lazily created cached thread pool, keeping one AsyncTask per tag in
 * tasks. load, which must run on the main thread, starts a LoadTask unless a live task already
 * exists for the tag. The task checks the cache, fetches from the source on a miss and stores the
 * result. Back on the main thread, it fills and drops the tag's PendingResult, then invokes and
 * removes its callback. cancel stops a tag's task and forgets it.
 */
package com.meldelia.levelup.core.ui.view;

import android.os.AsyncTask;

import com.meldelia.levelup.core.ui.view.BitmapSource.SlicedBitmap;
import com.meldelia.levelup.core.ui.view.PendingResult.ResultCallback;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadedImageLoader extends ImageLoaderBase {
    public final class LoadTask extends AsyncTask<Void, Void, SlicedBitmap> {
        public final String key;
        public final String url;

        public LoadTask(String key, String url) {
            super();
            this.key = key;
            this.url = url;
        }

        @Override
        public SlicedBitmap doInBackground(Void... params) {
            SlicedBitmap result;
            // A task cancelled before it runs skips both the cache and the fetch.
            if (!this.isCancelled()) {
                result = cache.get(key);
                if (result == null) {
                    result = source.fetch(url);
                    // Results are cached under the tag, not the URL, so the same URL under two
                    // tags is fetched twice.
                    cache.put(key, result);
                }
            } else {
                result = null;
            }
            return result;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // load may already have put a new task under this key after a cancel, so only this
            // task's own entry is removed.
            if (tasks.get(key) == this) {
                tasks.remove(key);
            }
        }

        @Override
        public void onPostExecute(SlicedBitmap result) {
            if (result != null) {
                // Completes the pending result and notifies the callback for this key.
                ResultCallback<SlicedBitmap> callback = callbacks.get(key);
                PendingResult<SlicedBitmap> pendingResult = pending.get(key);
                if (pendingResult != null) {
                    // A value that is already set is not overwritten.
                    if (!pendingResult.isReady()) {
                        synchronized (pendingResult.lock) {
                            pendingResult.value = result;
                        }
                    }
                    pending.remove(key);
                }
                if (callback != null) {
                    callback.onResult(result);
                    callbacks.remove(key);
                }
            }
            // The entry is removed even for a null result, so the next load for the tag starts a
            // new task.
            tasks.remove(key);
        }
    }

    public final HashMap<String, AsyncTask<Void, Void, SlicedBitmap>> tasks =
            new HashMap<String, AsyncTask<Void, Void, SlicedBitmap>>();

    public ExecutorService executor;

    public ThreadedImageLoader(BitmapSource source, ImageCache cache) {
        super(source, cache);
    }

    @Override
    public void cancel(String tag) {
        AsyncTask<Void, Void, SlicedBitmap> task = tasks.get(tag);
        if (task != null) {
            if (!task.isCancelled()) {
                // Passing true also interrupts a fetch that is already running.
                task.cancel(true);
            }
            // The tag is forgotten at once, so a later load starts a fresh task rather than
            // waiting on the cancelled one.
            tasks.remove(tag);
        }
    }

    @Override
    public void load(String url, String tag) {
        // tasks is a plain HashMap that is also touched from AsyncTask's main-thread callbacks, so
        // load is confined to the main thread.
        util.ThreadChecks.checkMainThread();

        AsyncTask<Void, Void, SlicedBitmap> task = tasks.get(tag);
        // A cancelled task still in the map is replaced; a live one means the load is already
        // underway, and the call does nothing.
        if (task == null || task.isCancelled()) {
            task = new LoadTask(tag, url);
            tasks.put(tag, task);

            if (executor == null) {
                // The pool is created on the first load and reused after that.
                executor = Executors.newCachedThreadPool();
            }
            task.executeOnExecutor(executor);
        }
    }
}
