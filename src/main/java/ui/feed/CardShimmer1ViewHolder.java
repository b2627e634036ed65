/*
 * Inflates the shimmer card layout with a no-op action listener, and on bind applies the item's
 * background color when one is given.
 */
package ui.feed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.design.databinding.LevelupItemCardShimmer1Binding;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * A view holder for the shimmer card.
 */
public final class CardShimmer1ViewHolder extends BaseViewHolder {

    public CardShimmer1ViewHolder(@NonNull ViewGroup parent) {
        super(AppUtils.inflateBinding(
                        android.view.LayoutInflater.from(parent.getContext()),
                        parent,
                        Reflection.getOrCreateKotlinClass(LevelupItemCardShimmer1Binding.class)),
                NoOpActionListener.INSTANCE);
    }

    @Override
    public void bind(@NonNull ListItem item) {
        // Any other ListItem type fails here with a ClassCastException.
        @NonNull final CardShimmer1Item data = (CardShimmer1Item) item;

        @Nullable final Integer color = data.backgroundColor;
        // backgroundColor is passed to Context.getColor, so it holds a color resource id rather
        // than an ARGB value; when it is null, no color is set.
        if (color != null) {
            color.intValue();
            ((LevelupItemCardShimmer1Binding) binding).shimmerCard.setBackgroundColor(context.getColor(data.backgroundColor));
        }
    }
}
