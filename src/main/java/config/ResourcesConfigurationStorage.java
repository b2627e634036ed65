/*
 * Serves configuration values from the app's bundled resources, looking each key up by its
 * fallback resource id, so lookups come from resources rather than stored settings. Floats go
 * through a ResourceDimensionReader built in the constructor, arrays pair a string array of names
 * with an optional boolean array of show flags, and the methods taking a default forward to the
 * interface's shared implementations.
 */
package config;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A ConfigurationStorage that obtains values from app resources.
 */
public final class ResourcesConfigurationStorage implements ConfigurationStorage {
    public final Context context;
    public final DimensionReader dimensionReader;

    public ResourcesConfigurationStorage(Context context) {
        // The reader is built before this class's own null check, so a null context is rejected by
        // the reader's constructor first.
        ResourceDimensionReader reader = new ResourceDimensionReader(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.dimensionReader = reader;
    }

    @Override
    public String getString(StringKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return this.context.getString(key.fallbackResource);
    }

    @Override
    public Long getLongOrNull(LongKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // The integer resource is widened to long and boxed, so the result is never null here.
        return (long) this.context.getResources().getInteger(key.fallbackResource);
    }

    @Override
    public Boolean getBooleanOrNull(BooleanKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return this.context.getResources().getBoolean(key.fallbackResource);
    }

    @Override
    public List<kotlin.Pair<String, Boolean>> getArrayOrNull(ArrayKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        String[] categories = this.context.getResources().getStringArray(key.fallbackResource);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categories, "context.resources.getStr\u2026key.fallbackResourceName)");
        List<Boolean> show;
        // A non-null fallbackValue is used as the resource id of a boolean array holding one show
        // flag per name.
        Number key2 = key.fallbackValue;
        if (key2 != null) {
            int fallbackResourceShow = key2.intValue();

            try {
                show = this.getBooleanList(fallbackResourceShow);
            } catch (Resources.NotFoundException e) {
                ArrayList destination = new ArrayList(categories.length);

                for (int i = 0; i < categories.length; i++) {
                    destination.add(true);
                }

                show = destination;
            }
        } else {
            // With no flags id, every name is shown.
            ArrayList destination = new ArrayList(categories.length);

            for (int i = 0; i < categories.length; i++) {
                destination.add(true);
            }

            show = destination;
        }

        ArrayList mapped = new ArrayList(categories.length);
        int i = 0;

        // Names and flags are matched by position: names a, b with flags false, true give (a,
        // false), (b, true); the flags list needs at least as many entries as there are names, or
        // show.get throws IndexOutOfBoundsException, and extra flags are ignored.
        for (String category : categories) {
            Boolean showCategory = show.get(i);
            mapped.add(new kotlin.Pair(category, showCategory));
            ++i;
        }

        return mapped;
    }

    /**
     * Reads each entry of a typed array as a boolean, using false where an entry is undefined,
     * then recycles the array, which must not be touched after that.
     */
    public List<Boolean> getBooleanList(int collectionBooleanResourceId) {
        TypedArray categoriesTypedArray = this.context.getResources().obtainTypedArray(collectionBooleanResourceId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoriesTypedArray, "context.resources.obtain\u2026ray(fallbackResourceShow)");
        kotlin.ranges.IntProgression range = kotlin.ranges.RangesKt.until(0, categoriesTypedArray.length());
        List<Boolean> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        kotlin.collections.IntIterator iterator = range.iterator();

        while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
            int index = iterator.nextInt();
            result.add(categoriesTypedArray.getBoolean(index, false));
        }

        categoriesTypedArray.recycle();
        return result;
    }

    @Override
    public long getLong(LongKey key, long defaultValue) {
        return ConfigurationStorage.DefaultImpls.getLong(this, key, defaultValue);
    }

    @Override
    public boolean getBoolean(BooleanKey key, boolean defaultValue) {
        return ConfigurationStorage.DefaultImpls.getBoolean(this, key, defaultValue);
    }

    @Override
    public List<kotlin.Pair<String, Boolean>> getArray(ArrayKey key, List<kotlin.Pair<String, Boolean>> defaultValue) {
        return ConfigurationStorage.DefaultImpls.getArray(this, key, defaultValue);
    }

    @Override
    public String getStringOrDefault(StringKey key, String defaultValue) {
        return ConfigurationStorage.DefaultImpls.getStringOrDefault(this, key, defaultValue);
    }

    @Override
    public float getFloat(FloatKey key, float defaultValue) {
        return ConfigurationStorage.DefaultImpls.getFloat(this, key, defaultValue);
    }

    @Override
    public Float getFloatOrNull(FloatKey key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        // The reader returns a primitive float, so the boxed result is never null.
        return this.dimensionReader.getDimension(key);
    }
}
