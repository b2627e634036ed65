/*
 * Reads a FloatKey's value straight from the app's resources by the key's fallback resource id,
 * ignoring any stored preference.
 */
package config;

import android.content.Context;

/**
 * An implementation of {@link DimensionReader} that reads dimensions from a resources file.
 */
public final class ResourceDimensionReader implements DimensionReader {
    public final Context context;

    public ResourceDimensionReader(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public float getDimension(FloatKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // ResourcesCompat.getFloat reads a float-typed resource, so the id must name one.
        return androidx.core.content.res.ResourcesCompat.getFloat(this.context.getResources(), key.fallbackResource);
    }
}
