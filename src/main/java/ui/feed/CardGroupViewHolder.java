/*
 * Card holder for a CardGroupItem. It inflates LevelupCardGroupBinding, gives the binding's
 * recyclerView a CardGroupAdapter built from the item factory, and shares the given
 * RecycledViewPool through CardListViewHolder.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelia.levelup.design.databinding.LevelupCardGroupBinding;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/** View holder for a {@link CardGroupItem}. */
public final class CardGroupViewHolder extends CardListViewHolder {

    public CardGroupViewHolder(ViewGroup parent, ItemViewHolderFactory itemViewHolderFactory,
            RecyclerView.RecycledViewPool viewPool, ActionListener actionListener) {
        this(new CardGroupAdapter(itemViewHolderFactory), inflateBinding(parent), viewPool, actionListener);
    }

    /**
     * A separate constructor lets the super call use one binding twice, as binding and as
     * binding.recyclerView, since no local variable can come before super.
     */
    private CardGroupViewHolder(CardGroupAdapter adapter, LevelupCardGroupBinding binding,
            RecyclerView.RecycledViewPool viewPool, ActionListener actionListener) {
        super(binding, adapter, binding.recyclerView, viewPool, actionListener);
    }

    @Override
    public final void bind(ListItem listItem) {
        // Any other ListItem type throws ClassCastException here.
        CardGroupItem item = (CardGroupItem) listItem;
        CardView card = ((LevelupCardGroupBinding) binding).card;
        bindCard(card, item, adapter);
    }

    /**
     * Inflates with the parent's context; the Kotlin class tells AppUtils which binding to create.
     */
    private static LevelupCardGroupBinding inflateBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return (LevelupCardGroupBinding) AppUtils.inflateBinding(inflater, parent,
                Reflection.getOrCreateKotlinClass(LevelupCardGroupBinding.class));
    }
}
