/*
 * Shows saved payment cards in a RecyclerView, one inflated row per card, and sends taps, swipes
 * and delete clicks back to one CardEventsListener. onCreateViewHolder inflates the row and builds
 * a CreditCardViewHolder, which looks up its child views once and records their layout-defined
 * text colors. onBindViewHolder then fills those views from the card at the given position. A
 * SwipeTouchListener on each row drives the holder's swipeListener, which slides the card
 * container aside to reveal the delete button or slides it back. The card list is stored as given,
 * not copied, and getItemCount reads its current size.
 */
package app.levelup.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;

import java.util.List;

import app.order.CardExpiryKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import swipe.SwipeTouchListener;
import views.ViewUtils;

/**
 * Simple RecyclerView adapter for a list of credit cards.
 */
public final class CreditCardAdapter extends RecyclerView.Adapter {

    /**
     * Receives the two actions a row can produce: a tap on the card, delivered through the swipe
     * listener's onCardTapped, and a click on the revealed delete button.
     */
    public interface CardEventsListener {
        void onCardSelected(@NonNull final CreditCard card);

        void onDeleteRequested(@NonNull final CreditCard card);
    }

    @NonNull
    public final List<CreditCard> cards;

    @NonNull
    public final CardEventsListener listener;

    /**
     * When false, the promoted label is cleared for every card. The red expiry coloring in
     * onBindViewHolder still depends only on the card's isPromoted flag, not on this field.
     */
    public boolean promotedEnabled = true;

    public CreditCardAdapter(@NonNull final List<CreditCard> cards,
                             @NonNull final CardEventsListener cardEventsListener) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(cardEventsListener, "cardEventsListener");
        this.cards = cards;
        this.listener = cardEventsListener;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CreditCardViewHolder instances.
        CreditCardViewHolder viewHolder = (CreditCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        CreditCard card = cards.get(position);
        boolean promotedEnabled = this.promotedEnabled;
        Intrinsics.checkNotNullParameter(card, "card");

        final ImageView cardIconView = viewHolder.cardIcon;
        // Raw drawable ids of the card brand icons.
        int cardIcon = R.drawable.levelup_credit_card_blank;
        // Compares the type string with each brand's value; an unrecognized or null type keeps the
        // blank card icon.
        String type = card.getType();
        if (Intrinsics.areEqual(type, CreditCard.Types.AMEX.getValue())) {
            cardIcon = 2131230921;
        } else if (Intrinsics.areEqual(type, CreditCard.Types.DISCOVER.getValue())) {
            cardIcon = 2131230925;
        } else if (Intrinsics.areEqual(type, CreditCard.Types.MASTERCARD.getValue())) {
            cardIcon = 2131230928;
        } else if (Intrinsics.areEqual(type, CreditCard.Types.VISA.getValue())) {
            cardIcon = 2131230930;
        }
        cardIconView.setImageResource(cardIcon);

        final TextView accountText = viewHolder.accountText;
        // Substitutes the card's last four digits into the last_4 format resource, and the result
        // replaces any text left from an earlier bind.
        String stringResId = viewHolder.itemView.getResources().getString(R.string.levelup_multicard_item_label_last_4_format, card.getLast4());
        Intrinsics.checkNotNullExpressionValue(stringResId, "itemView.resources.getSt\u2026 card.last4\n            )");
        accountText.setText(stringResId);

        final TextView nicknameText = viewHolder.nicknameText;
        String nicknameFormat = card.getNickname();
        // A null nickname clears the text instead of formatting it, so a recycled row does not
        // keep the previous card's nickname.
        nicknameText.setText(nicknameFormat != null ? viewHolder.itemView.getResources().getString(R.string.levelup_multicard_item_label_nickname_format, nicknameFormat) : null);

        final TextView expirationText = viewHolder.expirationText;
        Resources resources = viewHolder.itemView.getResources();
        CardExpiryKt cardExpiry = CardExpiryKt.instance;
        // Expiring this month is checked before expired, so a card matching both shows the
        // expires-soon word; otherwise it shows expired, or else the plain expires word. The
        // chosen word, the month and the year then fill the expiration format.
        String string = resources.getString(R.string.levelup_multicard_item_label_expiration_date_format, resources.getString(CardExpiryKt.isExpiringThisMonth(card) ?
                R.string.levelup_multicard_item_label_expires_soon :
                CardExpiryKt.isExpired(card) ?
                        R.string.levelup_multicard_item_label_expired :
                        R.string.levelup_multicard_item_label_expires), card.getExpirationMonth(), card.getExpirationYear());
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n   \u2026irationYear\n            )");
        expirationText.setText(string);
        // The promoted label appears only when promotedEnabled is true and the card is promoted;
        // in every other case the text is cleared to null.
        viewHolder.promotedText.setText(promotedEnabled && card.isPromoted() ? viewHolder.itemView.getResources().getString(R.string.levelup_multicard_item_label_promoted) : null);

        // A card expiring this month is treated the same as an already expired card for coloring.
        boolean isExpired = CardExpiryKt.isExpired(card) || CardExpiryKt.isExpiringThisMonth(card);
        // Only promoted cards that are expired or expiring get the warning color. Every other case
        // restores the colors captured from the layout, so a recycled row that was red for an
        // earlier card does not stay red.
        if (card.isPromoted() && isExpired) {
            Context resolveColor = viewHolder.itemView.getContext();
            int color = ContextCompat.getColor(resolveColor, R.color.levelup_review_order_payment_card_expired);
            viewHolder.expirationText.setTextColor(color);
            viewHolder.promotedText.setTextColor(color);
        } else {
            viewHolder.expirationText.setTextColor(viewHolder.defaultExpirationColors);
            viewHolder.promotedText.setTextColor(viewHolder.defaultPromotedColors);
        }

        // The click handler captures the card at this position. The button is hidden on every
        // bind, so a reused row that was swiped open starts with the delete button hidden.
        viewHolder.deleteButton.setOnClickListener(v -> viewHolder.listener.onDeleteRequested(card));
        viewHolder.deleteButton.setVisibility(View.GONE);

        // A new SwipeTouchListener is made on each bind so it carries the card now shown in this
        // row; the holder's swipeListener receives that card on a tap or swipe.
        viewHolder.itemView.setOnTouchListener(new SwipeTouchListener(viewHolder.itemView.getContext(),
                viewHolder.swipeListener,
                card));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.levelup_fragment_multicard_detail_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CreditCardViewHolder(view, listener);
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }

    /**
     * Looks up each child view once in the constructor and keeps the expiration and promoted text
     * colors as the layout set them, so binding can switch to a warning color and back.
     */
    public static final class CreditCardViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;

        /**
         * The text showing the number of the card.
         */
        @NonNull
        public final TextView accountText;

        /**
         * The View that contains the card.
         */
        @NonNull
        public final View cardContainer;

        /**
         * The View showing the card icon.
         */
        @NonNull
        public final ImageView cardIcon;

        /**
         * The 'Delete' button to be revealed on swipe.
         */
        @NonNull
        public final View deleteButton;

        /**
         * The {@link CardEventsListener} that receives events related to this card.
         */
        @NonNull
        public final CardEventsListener listener;

        /**
         * The text showing the expiration date of the card.
         */
        @NonNull
        public final TextView
                expirationText;

        /**
         * The text showing the nickname of the card.
         */
        @NonNull
        public final TextView
                nicknameText;

        /**
         * The text indicating that the card is promoted.
         */
        @NonNull
        public final TextView promotedText;

        /**
         * The text colors of the expiration and promoted texts as set by the row layout.
         */
        private final ColorStateList defaultExpirationColors;
        private final ColorStateList defaultPromotedColors;

        /**
         * Receives taps and swipes on the card.
         */
        public SwipeTouchListener.SwipeListener swipeListener;
        {
            // The instance initializer runs before the constructor body. The callbacks read
            // listener, cardContainer and deleteButton only when they are invoked later, and by
            // then the constructor has assigned those fields.
            this.swipeListener = new SwipeTouchListener.SwipeListener() {
                @Override
                public final void onCardTapped(@NonNull final CreditCard card) {
                    Intrinsics.checkNotNullParameter(card, "card");
                    listener.onCardSelected(card);
                }

                @Override
                public final void onSwipeOpened(@NonNull final CreditCard card) {
                    Intrinsics.checkNotNullParameter(card, "card");
                    // Moves the card left by the delete button's width dimension, freeing exactly
                    // that much room, and then shows the button.
                    cardContainer.setTranslationX(-itemView.getResources().getDimension(R.dimen.levelup_multicard_card_item_delete_button_width));
                    deleteButton.setVisibility(View.VISIBLE);
                }

                @Override
                public final void onSwipeClosed(@NonNull final CreditCard card) {
                    Intrinsics.checkNotNullParameter(card, "card");
                    // Puts the container back at x = 0 and hides the button again.
                    cardContainer.setX(0.0f);
                    deleteButton.setVisibility(View.GONE);
                }
            };
        }

        /**
         * The listener assigned here is the one the initializer's swipe callbacks call when a card
         * is tapped.
         */
        public CreditCardViewHolder(@NonNull View itemView, @NonNull CardEventsListener cardEventsListener) {
            super(itemView);
            Intrinsics.checkNotNullParameter(cardEventsListener, "cardEventsListener");
            this.listener = cardEventsListener;

            View view = ViewUtils.findRequiredView(itemView, R.id.levelup_fragment_payment_method_detail_card);
            Intrinsics.checkNotNullExpressionValue(view, "getRequiredView(\n       \u2026hod_detail_card\n        )");
            this.cardContainer = view;

            view = ViewUtils.findRequiredView(itemView, R.id.levelup_fragment_payment_method_detail_card_icon);
            Intrinsics.checkNotNullExpressionValue(view, "getRequiredView(\n       \u2026etail_card_icon\n        )");
            this.cardIcon = (ImageView) view;

            view = ViewUtils.findRequiredView(itemView, R.id.levelup_fragment_payment_method_detail_card_delete_button);
            Intrinsics.checkNotNullExpressionValue(view, "getRequiredView(\n       \u2026d_delete_button\n        )");
            this.deleteButton = view;

            view = ViewUtils.findRequiredView(itemView, R.id.levelup_fragment_payment_method_detail_account);
            Intrinsics.checkNotNullExpressionValue(view, "getRequiredView(\n       \u2026_detail_account\n        )");
            this.accountText = (TextView) view;

            view = ViewUtils.findRequiredView(itemView, R.id.levelup_fragment_payment_method_detail_expiration);
            Intrinsics.checkNotNullExpressionValue(view, "getRequiredView(\n       \u2026tail_expiration\n        )");
            this.expirationText = (TextView) view;
            // Read straight after the lookup and before any bind recolors the text, so it holds
            // the layout's original ColorStateList.
            this.defaultExpirationColors = this.expirationText.getTextColors();

            view = ViewUtils.findRequiredView(itemView, R.id.levelup_fragment_payment_method_detail_nickname);
            Intrinsics.checkNotNullExpressionValue(view, "getRequiredView(\n       \u2026detail_nickname\n        )");
            this.nicknameText = (TextView) view;

            view = ViewUtils.findRequiredView(itemView, R.id.levelup_fragment_payment_method_detail_promoted);
            Intrinsics.checkNotNullExpressionValue(view, "getRequiredView(\n       \u2026detail_promoted\n        )");
            this.promotedText = (TextView) view;
            this.defaultPromotedColors = this.promotedText.getTextColors();
        }

    }
}
