/*
 * Builds the list cell for a card group: a card whose layout holds a nested RecyclerView. The
 * public constructor inflates the card binding from the parent's context and hands it to a private
 * constructor. That constructor creates a CardGroupAdapter over the child item factory and passes
 * binding, adapter, inner recycler view, view pool and listener to CardListViewHolder. On each
 * bind the item is cast to CardGroupItem and handed, with the card view and that adapter, to
 * bindCard.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.design.databinding.LevelupCardBackgroundBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import app.ui.base2.AppUtils;

public final class CardBackgroundViewHolder extends CardListViewHolder {
    public CardBackgroundViewHolder(
            @NotNull ViewGroup parent,
            @NotNull ItemViewHolderFactory childItemFactory,
            @NotNull RecyclerView.RecycledViewPool recycledViewPool,
            @NotNull ActionListener actionListener) {
        // The parent is checked before inflation, since inflating reads its context; a null parent
        // throws here.
        this(inflateBinding(notNull(parent, "parent")), childItemFactory, recycledViewPool, actionListener);
    }

    private CardBackgroundViewHolder(
            LevelupCardBackgroundBinding binding,
            ItemViewHolderFactory childItemFactory,
            RecyclerView.RecycledViewPool recycledViewPool,
            ActionListener actionListener) {
        // Each holder gets its own adapter, while the view pool and listener come from the caller
        // and are null-checked before the superclass sees them.
        super(
                binding,
                new CardGroupAdapter(childItemFactory),
                recyclerViewOf(binding),
                notNull(recycledViewPool, "viewPool"),
                notNull(actionListener, "actionListener"));
    }

    private static LevelupCardBackgroundBinding inflateBinding(ViewGroup viewGroup) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(view.context)");
        return (LevelupCardBackgroundBinding) AppUtils.inflateBinding(from, viewGroup, Reflection.getOrCreateKotlinClass(LevelupCardBackgroundBinding.class));
    }

    private static RecyclerView recyclerViewOf(LevelupCardBackgroundBinding levelupCardBackgroundBinding) {
        RecyclerView recyclerView = levelupCardBackgroundBinding.cardLayout.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "cardBackgroundBinding.cardLayout.recyclerView");
        return recyclerView;
    }

    private static <T> T notNull(T value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    @Override
    public void bind(@NotNull ListItem item) {
        // Throws ClassCastException if any other ListItem type is bound to this holder.
        CardGroupItem cardGroupItem = (CardGroupItem) item;
        CardView cardView = ((LevelupCardBackgroundBinding) this.binding).cardLayout.card;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardLayout.card");
        bindCard(cardView, cardGroupItem, this.adapter);
    }
}
