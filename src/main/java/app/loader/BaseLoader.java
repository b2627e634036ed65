/*
 * Base for AndroidX loaders that run a SQLDelight query off the main thread, map its rows to a
 * model, and reload when the query reports a change. The query listener calls onContentChanged,
 * which clears the cached-result flag on the main thread. The next loadInBackground then runs the
 * query again instead of returning the cached value. deliverResult caches each delivered value, so
 * a forced load with no change in between skips the database. SingleQueryLoader maps one optional
 * row and ListQueryLoader maps every row into a list; subclasses supply only the query and
 * mapEntity.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import build.BuildHelpers;
import kotlin.collections.CollectionsKt;
import androidx.loader.content.AsyncTaskLoader;
import com.squareup.sqldelight.Query;
import kotlin.text.StringsKt;
import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseLoader<E, T> extends AsyncTaskLoader<T> {
    /**
     * True once deliverResult has cached a value in result; loadInBackground then returns that
     * value instead of querying.
     */
    public final AtomicBoolean loaded;
    public final LoaderChangeListener observer;
    public final Query<E> query;
    public final AtomicReference<T> result;
    /**
     * Used only to test whether onContentChanged is running on the main thread.
     */
    public final ArchTaskExecutor throttle;
    /**
     * Bound to the main looper, so posts from query threads run on the main thread; onStopLoading
     * drops any still pending.
     */
    public final Handler handler;

    public BaseLoader(Context context, Query query) {
        super(context);
        this.query = query;
        this.result = new AtomicReference<>();
        this.loaded = new AtomicBoolean();
        this.throttle = ArchTaskExecutor.getInstance();
        this.handler = new Handler(Looper.getMainLooper());
        // The listener only forwards to onContentChanged; it is attached to the query in
        // onStartLoading and detached in onStopLoading.
        this.observer = new LoaderChangeListener((BaseLoader<Object, Object>) this);
    }

    @Override
    public final void deliverResult(T data) {
        // An abandoned loader neither caches nor delivers the value.
        if (isAbandoned()) {
            return;
        }
        this.result.set(data);
        this.loaded.set(true);
        // A value arriving while not started is cached but not passed to the callbacks.
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    public final void onContentChanged() {
        if (this.throttle.isMainThread()) {
            // Clearing loaded before super.onContentChanged makes the load that follows run the
            // query instead of returning the stale cache.
            this.loaded.set(false);
            super.onContentChanged();
        } else {
            // Re-run on the main thread.
            this.handler.post(this::onContentChanged);
        }
    }

    @Override
    public final void onStopLoading() {
        // Stopping detaches from the query, drops pending posts and empties the cache, so the next
        // start always queries afresh.
        cancelLoad();
        this.query.removeListener(this.observer);
        this.handler.removeCallbacksAndMessages(null);
        this.result.set(null);
        this.loaded.set(false);
    }

    @Override
    public final void onStartLoading() {
        this.query.addListener(this.observer);
        if (isReset()) {
            this.result.set(null);
            this.loaded.set(false);
        }
        // Every start forces a load; loadInBackground then chooses between the cache and the
        // query.
        onForceLoad();
    }

    @Override
    public final T loadInBackground() {
        if (this.loaded.get()) {
            return this.result.get();
        }
        Context context = getContext();
        T value;
        // Query errors are caught only when BuildHelpers.isTestBuild returns true; otherwise any
        // exception from loadFromQuery propagates.
        if (BuildHelpers.isTestBuild(context)) {
            try {
                value = loadFromQuery();
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                // Only "Illegal connection pointer" errors (or ones without a message) are swallowed.
                if (message != null && !StringsKt.contains(message, "Illegal connection pointer", false)) {
                    throw e;
                }
                // The swallowed error becomes a null result instead of a failed load.
                value = null;
            }
        } else {
            value = loadFromQuery();
        }
        return value;
    }

    @Override
    public final void onAbandon() {
        cancelLoad();
    }

    /**
     * Runs the query and maps its rows; called on the loader thread when no cached result is kept.
     */
    public abstract T loadFromQuery();

    public abstract static class SingleQueryLoader<E, T> extends BaseLoader<E, T> {
        public final Query<E> singleQuery;

        public SingleQueryLoader(Context context, Query<? extends E> query) {
            super(context, query);

            this.singleQuery = (Query<E>) query;
        }

        @Override
        public final T loadFromQuery() {
            // executeAsOneOrNull gives null when there is no row and throws when there is more
            // than one, so every mapEntity must accept null.
            return mapEntity(singleQuery.executeAsOneOrNull());
        }

        public abstract T mapEntity(E entity);
    }

    /**
     * Extends the raw BaseLoader, so its load result is an untyped Object that holds a list of T.
     */
    public abstract static class ListQueryLoader<E, T> extends BaseLoader {
        public final Query<E> listQuery;

        public ListQueryLoader(Context context, Query<? extends E> query) {
            super(context, query);

            this.listQuery = (Query<E>) query;
        }

        @Override
        public final Object loadFromQuery() {
            List<E> list = listQuery.executeAsList();
            // Presized to the row count; collectionSizeOrDefault falls back to 10 only for
            // iterables that are not collections.
            ArrayList<T> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Iterator<E> iterator = list.iterator(); iterator.hasNext();) {
                E entity = iterator.next();
                // One mapped element per row, in query order; an empty result gives an empty list,
                // not null.
                mapped.add(mapEntity(entity));
            }
            return mapped;
        }

        public abstract T mapEntity(E entity);
    }
}
