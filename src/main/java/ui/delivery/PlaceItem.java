/*
 * Wraps one PlacesPrediction as a delivery list row. Equality, hashing and isContentSame depend
 * only on the prediction, so two rows with equal predictions count as the same content. isSameItem
 * and render defer to the interface defaults.
 */
package ui.delivery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.PlacesPrediction;

import ui.feed.ActionListener;
import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link ListItem} implementation for a {@link PlacesPrediction}.
 */
public final class PlaceItem implements ListItem {

    @NonNull
    public final PlacesPrediction prediction;

    public PlaceItem(@NonNull PlacesPrediction prediction) {
        Intrinsics.checkNotNullParameter(prediction, "prediction");
        this.prediction = prediction;
    }

    /**
     * Builds a row around a newly constructed PlacesPrediction instead of a supplied one.
     */
    public PlaceItem() {
        PlacesPrediction prediction = new PlacesPrediction();
        this.prediction = prediction;
    }

    @Override
    public final boolean isContentSame(@NonNull ListItem otherItem) {
        Intrinsics.checkNotNullParameter(otherItem, "otherItem");
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public final int hashCode() {
        // Hashes only the prediction to match equals, so equal rows always get the same hash.
        return prediction.hashCode();
    }

    @NonNull
    public final String toString() {
        StringBuilder h = new StringBuilder("PlaceItem(prediction=");
        h.append(prediction);
        h.append(')');
        return h.toString();
    }

    @Override
    public final boolean isSameItem(@NonNull ListItem other) {
        return ListItem.DefaultImpls.isSameItem(this, other);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceItem)) {
            return false;
        }
        PlaceItem placeItem = (PlaceItem) obj;
        // areEqual calls the prediction's equals, so PlacesPrediction decides when two predictions
        // match.
        if (!Intrinsics.areEqual(prediction, placeItem.prediction)) {
            return false;
        }
        return true;
    }

    @Override
    @Nullable
    public final Object getSamenessKey() {
        // Returns null; no key is taken from the prediction.
        return null;
    }

    /**
     * Renders the item with the given action listener.
     */
    @Override
    public final void render(@NonNull ActionListener handler, @Nullable androidx.compose.runtime.Composer composer, int i) {
        ListItem.DefaultImpls.render(this, handler, composer, i);
    }
}
