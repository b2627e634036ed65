/*
 * A loader with no background work that hands back the value given at construction whenever it is
 * started or forced to load.
 */
package app.loader;

import android.content.Context;

import androidx.loader.content.Loader;

public final class ValueLoader<T> extends Loader<T> {
    public final T value;

    public ValueLoader(Context context, T value) {
        super(context);
        this.value = value;
    }

    @Override
    public final void onForceLoad() {
        deliverResult(value);
    }

    @Override
    public final void onStartLoading() {
        onForceLoad();
    }

}
