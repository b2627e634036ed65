/*
 * Forwards each SQLDelight query-change notification to its loader's onContentChanged, which
 * handles the thread switch and reload.
 */
package app.loader;

import com.squareup.sqldelight.Query;

public final class LoaderChangeListener implements Query.Listener {
    public final BaseLoader<Object, Object> loader;

    public LoaderChangeListener(BaseLoader<Object, Object> baseLoader) {
        this.loader = baseLoader;
    }

    @Override
    public final void queryResultsChanged() {
        this.loader.onContentChanged();
    }
}
