/*
 * Binds the join card in the feed. The holder inflates its layout binding from the parent's
 * context, and each bind points the card's click at onItemAction with the bound EmptyItem and a
 * null argument.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.view.View;
import com.meldelia.levelup.design.databinding.LevelupItemCardContentFeedJoinBinding;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

public final class CardFeedJoinViewHolder extends BaseViewHolder<EmptyItem, LevelupItemCardContentFeedJoinBinding> {

    public static final int initialIndex = 0;

    public CardFeedJoinViewHolder(@NonNull ViewGroup parent, @NonNull ActionListener actionListener) {
        super((LevelupItemCardContentFeedJoinBinding) AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()), parent,
                Reflection.getOrCreateKotlinClass(LevelupItemCardContentFeedJoinBinding.class)), actionListener);
    }

    @Override
    public final void bind(@NonNull final EmptyItem item) {
        // The listener is replaced on every bind, so a recycled holder reports the item it
        // currently shows.
        binding.card.setOnClickListener(view -> onItemAction(item, null));
    }
}
