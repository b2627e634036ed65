/*
 * Binds a feed alert card. Tapping the banner reports the item through onItemAction with a null
 * argument, and the title, address, ETA and confirmation texts are bound to their views.
 */
package ui.feed;

import android.view.ViewGroup;
import android.widget.TextView;

import android.view.View;
import android.view.LayoutInflater;
import com.meldelia.levelup.design.databinding.LevelupItemCardContentFeedAlertBinding;
import text.TextBinder;
import app.ui.base2.AppUtils;

public final class FeedAlertViewHolder extends BaseViewHolder {
    public FeedAlertViewHolder(ViewGroup viewGroup, ActionListener actionListener) {
        super(AppUtils.inflateBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupItemCardContentFeedAlertBinding.class)), actionListener);
    }

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listItem) {
        CardContentFeedAlertItem feedAlertData = (CardContentFeedAlertItem) listItem;
        LevelupItemCardContentFeedAlertBinding binding = (LevelupItemCardContentFeedAlertBinding) this.binding;
        // A new listener is set on every bind, so a reused holder reports the item it currently
        // shows rather than an earlier one.
        binding.alertBanner.setOnClickListener(view -> onItemAction(feedAlertData, null));
        TextView title = binding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "title");
        TextBinder.bind(title, feedAlertData.title);
        TextView subtitle = binding.subtitle;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
        // The subtitle view shows the item's address.
        TextBinder.bind(subtitle, feedAlertData.address);
        TextView eta = binding.eta;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(eta, "eta");
        TextBinder.bind(eta, feedAlertData.eta);
        TextView confirmation = binding.confirmation;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(confirmation, "confirmation");
        TextBinder.bind(confirmation, feedAlertData.confirmation);
    }
}
