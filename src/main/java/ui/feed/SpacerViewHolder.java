/*
 * Inflates the spacer layout with a no-op listener and, on bind, sizes the spacer view from the
 * item's dimension resource.
 */
package ui.feed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.design.databinding.LevelupItemSpacerBinding;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * A view holder for the spacer.
 */
public final class SpacerViewHolder extends BaseViewHolder {

    public SpacerViewHolder(@NonNull ViewGroup parent) {
        super(AppUtils.inflateBinding(
                        android.view.LayoutInflater.from(parent.getContext()),
                        parent,
                        Reflection.getOrCreateKotlinClass(LevelupItemSpacerBinding.class)),
                NoOpActionListener.INSTANCE);
    }

    @Override
    public void bind(@NonNull ListItem item) {
        @NonNull final SpacerItem data = (SpacerItem) item;

        // spaceResource is a dimension resource id; getDimensionPixelSize converts it to whole
        // pixels for the current display.
        final int spaceDimension = resources.getDimensionPixelSize(data.spaceResource);

        // The same value is used for width and height, so the spacer takes that size in both
        // directions.
        final RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(spaceDimension, spaceDimension);
        ((LevelupItemSpacerBinding) binding).spacer.setLayoutParams(params);
    }
}
