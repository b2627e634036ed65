/*
 * Base view holder for a card that hosts its own nested RecyclerView of items. The constructor
 * wires the nested list once, with its adapter, a shared view pool, no nested scrolling and no
 * item animator. bindCard then styles the card for one CardGroupItem and submits that item's
 * entries. It lifts layout suppression before the submit and restores it through a callback once
 * the adapter has applied the new list.
 */
package ui.feed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public abstract class CardListViewHolder<B extends ViewBinding> extends BaseViewHolder<CardGroupItem, B> {
    public static final int VIEW_TYPE = 0;
    public final RecyclerView recyclerView;
    public final CardGroupAdapter adapter;
    public final ActionListener actionListener2;

    public CardListViewHolder(B binding, CardGroupAdapter adapter, RecyclerView recyclerView, RecyclerView.RecycledViewPool viewPool, ActionListener actionListener) {
        super(binding, actionListener);
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        actionListener2 = actionListener;
        // Sharing the pool lets the nested lists of different cards reuse each other's item views.
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setRecycledViewPool(viewPool);
    }

    public final void bindCard(CardView cardView, CardGroupItem item, CardGroupAdapter itemListAdapter) {
        RecyclerView recyclerView = this.recyclerView;
        // Layout has to be unsuppressed here so the nested list can lay out the items submitted
        // below.
        recyclerView.suppressLayout(false);
        if (item.actionArgument != null) {
            cardView.setOnClickListener(view -> onItemAction(item, view));
        }
        // Set after the listener because setOnClickListener makes a view clickable; when
        // actionArgument is null, a listener left from an earlier bind stays attached but cannot
        // fire.
        cardView.setClickable(item.actionArgument != null);
        cardView.setCardElevation(item.showShadow
                ? cardView.getResources()
                .getDimensionPixelSize(com.kurejuicebar.kurejuicebar.android.app.R.dimen.elevation_8) : 0.0F);

        // Margins are dimension resource ids.
        int marginHorizontal = item.marginHorizontal;
        int marginVertical = item.marginVertical;
        // The current params are copied into FrameLayout params so width and height survive. The
        // horizontal margin is used for both left and right, and the vertical margin for both top
        // and bottom.
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(cardView.getLayoutParams());
        params.setMargins(cardView.getResources().getDimensionPixelSize(marginHorizontal),
                cardView.getResources().getDimensionPixelSize(marginVertical),
                cardView.getResources().getDimensionPixelSize(marginHorizontal),
                cardView.getResources().getDimensionPixelSize(marginVertical));
        cardView.setLayoutParams(params);

        // Zero-argument Kotlin function passed to submitItems; super(0) declares its arity.
        final class SuppressLayoutAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                CardListViewHolder.this.recyclerView.suppressLayout(true);
                return Unit.INSTANCE;
            }

            public SuppressLayoutAction() {
                super(0);
            }
        }
        SuppressLayoutAction suppressLayout = new SuppressLayoutAction();

        // Submit the card's items; layout is suppressed again once they are applied.
        itemListAdapter.submitItems(item.items, suppressLayout);
    }
}
