/*
 * Shows a card-status row. The constructor inflates the card layout and sets up the Lottie
 * progress bar once. Each bind call copies a CardContentFeedStatusItem's icon, texts and progress
 * into those views. A tap on the card is passed to the base class's onItemAction with a null
 * argument.
 */
package ui.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupItemCardContentFeedStatusBinding;

import build.BuildHelpers;
import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import kotlin.jvm.internal.Reflection;
import text.TextBinder;
import app.swipe.LottieBars;
import app.ui.base2.AppUtils;

/**
 * {@link BaseViewHolder} that displays a {@link CardContentFeedStatusItem}.
 */
public final class CardContentFeedStatusViewHolder extends BaseViewHolder {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Loader handed to FlexImageBindings when bind loads the item's icon.
     */
    @NonNull
    public final FlexImageLoader imageFetcher;

    /**
     * @param parent the {@code View} into which the new {@code View} will be added after it is
     *               bound to an adapter position.
     * @param actionListener listener for this view holder's actions.
     * @param imageFetcher image fetcher to use.
     */
    public CardContentFeedStatusViewHolder(@NonNull ViewGroup parent,
                                           @NonNull ActionListener actionListener,
                                           @NonNull FlexImageLoader imageFetcher) {
        // The base class keeps the inflated binding in its binding field, which this constructor
        // and bind cast back to the card layout type.
        super(AppUtils.inflateBinding(LayoutInflater.from(parent.getContext()), parent,
                        Reflection.getOrCreateKotlinClass(LevelupItemCardContentFeedStatusBinding.class)),
                actionListener);
        this.imageFetcher = imageFetcher;

        final LevelupItemCardContentFeedStatusBinding binding =
                (LevelupItemCardContentFeedStatusBinding) this.binding;

        // Colors, tag, animation and speed are set once per holder rather than on each bind, so
        // every item later bound here shares them.
        LottieBars.setBarColor(binding.progress);
        LottieBars.setBarBackgroundColor(binding.progress);
        binding.progress
                .setTag(R.id.levelup_lottie_tag, R.raw.levelup_linear_progress_animation);
        binding.progress.setAnimation(R.raw.levelup_linear_progress_animation);
        binding.progress.setSpeed(3.5f);
    }

    @Override
    public void bind(@NonNull ListItem item) {
        final CardContentFeedStatusItem cardItem = (CardContentFeedStatusItem) item;
        final LevelupItemCardContentFeedStatusBinding binding =
                (LevelupItemCardContentFeedStatusBinding) this.binding;

        // A new listener is set on each bind so that a tap reports the item currently bound, not
        // one this holder showed earlier.
        binding.statusCard.setOnClickListener(view -> onItemAction(cardItem, null));

        FlexImageBindings.bind(binding.icon, cardItem.icon, imageFetcher);
        TextBinder.bind(binding.title, cardItem.title);
        binding.title.setContentDescription(cardItem.titleContentDescription
                                                    .resolve(context));
        TextBinder.bind(binding.subtitle, cardItem.subtitle);

        binding.progress.setVisibility(cardItem.hideProgress ? View.GONE : View.VISIBLE);
        // Hiding the bar also clears the animation tag that the constructor placed on it.
        if (cardItem.hideProgress) {
            binding.progress.setTag(R.id.levelup_lottie_tag, null);
        }
        // NaN or infinite progress skips both the animation limit and the content description;
        // zero progress gets a description but no animation.
        if (!Float.isInfinite(cardItem.progress) && !Float.isNaN(cardItem.progress)) {
            if (cardItem.progress > 0) {
                final LottieAnimationView lottie = binding.progress;
                // Capping the max progress makes playback stop at the item's value; for example,
                // 0.5 halts the bar halfway.
                lottie.setMaxProgress(cardItem.progress);

                // Test builds skip playback, so the bar stays unanimated there.
                if (!BuildHelpers.isTestBuild(lottie.getContext())) {
                    lottie.playAnimation();
                }
            }
            // The int cast truncates: progress 0.5 gives 50, and 0.759 gives 75.
            binding.progress.setContentDescription(context.getString(
                    R.string.levelup_content_feed_status_progress_description,
                    (int) (cardItem.progress * 100)
                ));
        }
    }
}
