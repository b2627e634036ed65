/*
 * Shows a loyalty card item with a title, a subtitle and an animated progress bar. The constructor
 * configures the Lottie view once per holder, setting the bar colors, the animation resource and
 * the playback speed. Because that setup is already done, bind only has to update the click
 * handler, the two texts and the progress value from CardContentFeedLoyaltyItem.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupItemCardContentFeedLoyaltyBinding;
import app.swipe.LottieBars;
import text.TextBinder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class CardFeedLoyaltyViewHolder extends BaseViewHolder<CardContentFeedLoyaltyItem, LevelupItemCardContentFeedLoyaltyBinding> {

    public static final int initialIndex = 0;

    public CardFeedLoyaltyViewHolder(@NonNull ViewGroup parent, @NonNull ActionListener actionListener) {
        super((LevelupItemCardContentFeedLoyaltyBinding) AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()),
                parent,
                Reflection.getOrCreateKotlinClass(LevelupItemCardContentFeedLoyaltyBinding.class)), actionListener);
        LottieAnimationView progress = this.binding.progress;
        Intrinsics.checkNotNullExpressionValue(progress, "");
        LottieBars.setBarColor(progress);
        LottieBars.setBarBackgroundColor(progress);
        // Records the animation resource id on the view under levelup_lottie_tag, matching the
        // resource that setAnimation loads on the next line.
        progress.setTag(R.id.levelup_lottie_tag, Integer.valueOf(R.raw.levelup_loyalty_details_animation));
        progress.setAnimation(R.raw.levelup_loyalty_details_animation);
        // A speed of 1.4f plays the animation 40% faster than its authored speed.
        progress.setSpeed(1.4f);
    }

    @Override
    public final void bind(@NonNull final CardContentFeedLoyaltyItem item) {

        binding.loyaltyCard.setOnClickListener(view -> onItemAction(item, null));
        TextBinder.bind(binding.title, item.title);
        TextBinder.bind(binding.subtitle, item.subtitle);

        LottieAnimationView progress = this.binding.progress;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        // Progress is applied on each bind, so a recycled holder moves its bar to the new item's
        // value.
        LottieBars.setProgress(progress, item.progress);
    }
}
