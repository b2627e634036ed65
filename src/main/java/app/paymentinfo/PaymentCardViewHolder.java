/*
 * Displays one PaymentCardItem in a list and reports user actions on it to the action listener.
 * bind writes the item's text, icon, tint, expiration color and promoted views, and stores the
 * item in currentItem. onAttach later reads that field to report a SWIPE action, so nothing is
 * reported before the first bind. Taps on the dedicated click view report CLICK.
 */
package app.paymentinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupPaymentInfoPaymentCardItemBinding;

import ui.feed.ActionListener;
import ui.feed.Alignment;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import app.image.FlexImage;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Reflection;
import app.ui.base2.AppUtils;

/**
 * ViewHolder to support the payment card list item.
 */
public final class PaymentCardViewHolder extends BaseViewHolder {

    /**
     * Passed to FlexImageBindings when the card icon is bound.
     */
    public final FlexImageLoader imageFetcher;

    /**
     * Null until the first bind; after that it holds the last item bound and is replaced on every
     * rebind.
     */
    public PaymentCardItem currentItem;

    /**
     * Construct a {@link PaymentCardViewHolder}.
     *
     * @param parent         the parent view group the item view is inflated into
     * @param imageFetcher   the image fetcher to use for images
     * @param actionListener action listener to be used for this view
     */
    public PaymentCardViewHolder(
            ViewGroup parent,
            FlexImageLoader imageFetcher,
            ActionListener actionListener
    ) {
        super(
                AppUtils.inflateBinding(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        Reflection.getOrCreateKotlinClass(LevelupPaymentInfoPaymentCardItemBinding.class)
                ),
                actionListener
        );
        this.imageFetcher = imageFetcher;

        this.isSelected = true;
    }

    @Override
    public final void bind(ListItem listItem) {
        PaymentCardItem item = (PaymentCardItem) listItem;
        // Stored before any view work so onAttach reports the item now shown by this recycled
        // holder.
        currentItem = item;

        LevelupPaymentInfoPaymentCardItemBinding binding = (LevelupPaymentInfoPaymentCardItemBinding) this.binding;

        View click = binding.click;
        // Only the click view gets the listener, not the whole item view.
        click.setOnClickListener(v -> onItemAction(item, PaymentCardAction.CLICK));

        TextView description = binding.description;
        TextResource cardDescription = item.cardDescription;
        TextBinder.bind(description, cardDescription);

        ImageView icon = binding.icon;
        FlexImage cardIcon = item.cardIcon;
        FlexImageBindings.bind(icon, cardIcon, this.imageFetcher);

        // Only the drawable with this resource id gets tinted.
        Integer resource = cardIcon.resource;
        // The icon's resource id is nullable, so it is checked for null before the comparison; any
        // other resource, or an image without a resource id, gets 0.
        int i = resource != null && resource.intValue() == 2131231139 ?
                androidx.core.content.ContextCompat.getColor(context, R.color.levelup_payment_info_icon_tint) :
                0;

        // Called on every bind, including with 0, so a tint set for an earlier item is overwritten
        // when the holder is reused.
        icon.setColorFilter(i);

        TextView expiration = binding.expiration;

        TextResource expirationText = item.expirationText;
        TextBinder.bind(expiration, expirationText);

        // expirationColor is a color resource id, resolved against the expiration view's context.
        expiration.setTextColor(androidx.core.content.ContextCompat.getColor(
                expiration.getContext(),
                item.expirationColor)
        );

        TextView nickname = binding.nickname;
        TextResource textResource = item.nickname;
        TextBinder.bind(nickname, textResource);

        View dividerTop = binding.dividerTop;
        // The divider and the promoted label share showPromoted and are removed from the layout
        // together when it is false.
        dividerTop.setVisibility(item.showPromoted ? View.VISIBLE : View.GONE);

        View promoted = binding.promoted;
        promoted.setVisibility(item.showPromoted ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onAttach(Alignment alignment) {
        PaymentCardItem currentItem = this.currentItem;
        if (currentItem != null) {
            onItemAction(currentItem, PaymentCardAction.SWIPE);
        }
    }
}
