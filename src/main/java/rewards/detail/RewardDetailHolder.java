/*
 * Binds the rewards detail screen. The constructor inflates the main binding, adds a separately
 * inflated header to the collapsing toolbar, and wires the primary button to send a confirmation
 * dialog event. render copies a view state onto the header image and scrim, the button, the texts,
 * the accessibility description and the loading visibility. It sets every view it touches on each
 * call, so calls can repeat in any order.
 */
package rewards.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.ui.databinding.LevelupFragmentFensaRiaBinding;
import com.meldelia.levelup.ui.databinding.LevelupFragmentFensaRiaHeaderBinding;


import app.image.FlexImageBindings;
import app.image.FlexImageLoader;

import app.rewards.detail.RewardsDetailViewState;

import fensaria.FensaRiaDialogEvent;

import app.navigation.events.ResultHandler;

import text.TextBinder;

import kotlin.jvm.internal.Reflection;

import app.ui.base2.BaseViewHolder;
import app.ui.base2.AppUtils;

/**
 * Holds the UI of the rewards store detail screen.
 */
public final class RewardDetailHolder extends BaseViewHolder {

    /**
     * Binding for the header of the reward.
     */
    @NonNull
    public final LevelupFragmentFensaRiaHeaderBinding headerBinding;

    /**
     * The object that fetches images.
     */
    @NonNull
    public final FlexImageLoader imageFetcher;

    /**
     * The router for emitting dialog events.
     */
    @NonNull
    public final ResultHandler<FensaRiaDialogEvent> navigationRouter;

    /**
     * The reward this holder represents.
     */
    @NonNull
    public final PurchasableProgressReward reward;

    public RewardDetailHolder(@NonNull LayoutInflater inflater,
                       ViewGroup view,
                       @NonNull FlexImageLoader imageFetcher,
                       @NonNull ResultHandler<FensaRiaDialogEvent> navigationRouter,
                       @NonNull PurchasableProgressReward reward) {
        // The base class keeps this binding as binding, and every use below casts it back to
        // LevelupFragmentFensaRiaBinding.
        super(AppUtils.inflateBinding(inflater, view, Reflection.getOrCreateKotlinClass(LevelupFragmentFensaRiaBinding.class)));
        this.imageFetcher = imageFetcher;
        this.navigationRouter = navigationRouter;
        this.reward = reward;

        // The header is inflated against the same parent without attaching and is then added to
        // the collapsing toolbar. The button listener sends the reward given to this constructor,
        // never one taken from the view state.
        headerBinding = LevelupFragmentFensaRiaHeaderBinding.inflate(inflater, view, false);
        ((LevelupFragmentFensaRiaBinding) binding).toolbar.collapsingToolbar.addView(headerBinding.rootView);

        ((LevelupFragmentFensaRiaBinding) this.binding).button
                .getPrimaryButton()
                .setOnClickListener(v -> this.navigationRouter.handle(new FensaRiaDialogEvent.ConfirmationDialog(this.reward)));
    }

    @Override
    public void render(@NonNull Object o) {
        RewardsDetailViewState state = (RewardsDetailViewState) o;
        FlexImageBindings.bind(headerBinding.image, state.image, imageFetcher);
        // The scrim covers the header image only while the reward cannot be purchased.
        headerBinding.scrim.setVisibility(state.isPurchasable ? View.GONE : View.VISIBLE);

        LevelupFragmentFensaRiaBinding binding =
                (LevelupFragmentFensaRiaBinding) this.binding;

        AppCompatButton primaryButton = binding.button.getPrimaryButton();
        // A disabled button receives no clicks, so the confirmation event can be sent only while
        // isPurchasable is true.
        primaryButton.setEnabled(state.isPurchasable);
        TextBinder.bind(primaryButton, state.buttonText);

        // Uses the details label visibility that this render sets further down. A hidden label
        // contributes null.
        binding.contentReaderGroup.setContentDescription(app.checkout.review2.AppUtils.joinNonBlank(new CharSequence[] {
                state.title.resolve(context),
                state.pointsNeeded.resolve(context),
                state.description.resolve(context),
                state.showDetails ? binding.detailsLabel.getText() : null,
                state.details.resolve(context)}));

        TextBinder.bind(binding.description, state.description);

        // details, detailsLabel and the accessibility text all follow showDetails, so the label
        // and the details show or hide together.
        TextView details = binding.details;
        details.setVisibility(state.showDetails ? View.VISIBLE : View.GONE);
        TextBinder.bind(details, state.details);

        binding.detailsLabel.setVisibility(state.showDetails ? View.VISIBLE : View.GONE);

        TextBinder.bind(binding.subtitle, state.pointsNeeded);
        TextBinder.bind(binding.title, state.title);

        // The loading view and the detail container are mutually exclusive, so exactly one of them
        // is visible for any state.
        binding.loading.root.setVisibility(state.loading ? View.VISIBLE : View.GONE);
        binding.rewardsDetailContainer.setVisibility((state.loading) ? View.GONE : View.VISIBLE);
    }
}
