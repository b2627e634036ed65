/*
 * Shows a fixed attribution row in the delivery list and declares the row's singleton item type.
 * The holder inflates its layout with a no-op action listener, and bind changes nothing, so
 * everything shown comes from the layout itself. The nested item has no fields and relies on
 * identity for equality, so lists should use its shared instance.
 */
package ui.delivery;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.ui.databinding.LevelupSelectDeliveryGoogleAttributionItemBinding;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

/**
 * @see BaseViewHolder
 * A {@link BaseViewHolder} implementation for the Google attribution row.
 */
public final class GoogleAttributionViewHolder extends BaseViewHolder<GoogleAttributionViewHolder.GoogleAttributionItem, LevelupSelectDeliveryGoogleAttributionItemBinding> {

    public GoogleAttributionViewHolder(
            @NonNull final ViewGroup viewHolder
    ) {
        // Passing NoOpActionListener.INSTANCE means the row has no action to report.
        super((LevelupSelectDeliveryGoogleAttributionItemBinding) AppUtils.inflateBinding(
                android.view.LayoutInflater.from(viewHolder.getContext()),
                viewHolder,
                Reflection.getOrCreateKotlinClass(LevelupSelectDeliveryGoogleAttributionItemBinding.class)
        ), NoOpActionListener.INSTANCE);
    }

    @Override
    public final void bind(@NonNull GoogleAttributionItem listItem) {
        // The cast result is unused; the row needs no per-item data.
        GoogleAttributionItem googleAttributionItem = (GoogleAttributionItem) listItem;
    }

    public static final class GoogleAttributionItem implements ListItem {
        public static final GoogleAttributionItem instance = new GoogleAttributionItem();

        @Override
        public final boolean isContentSame(@NonNull ListItem otherItem) {
            Intrinsics.checkNotNullParameter(otherItem, "otherItem");
            // Object identity decides this, so the shared instance is content-equal only to
            // itself.
            return Intrinsics.areEqual(this, otherItem);
        }

        /**
         * Renders the item with the given action listener.
         */
        @Override
        public final void render(@NonNull ActionListener handler, @Nullable androidx.compose.runtime.Composer composer, int i) {
            ListItem.DefaultImpls.render(this, handler, composer, i);
        }

        @Override
        public final boolean isSameItem(@NonNull ListItem item) {
            return ListItem.DefaultImpls.isSameItem(this, item);
        }

        @Override
        @Nullable
        public final Object getSamenessKey() {
            // No key is supplied; ListItem's defaults decide how that is handled.
            return null;
        }
    }
}
