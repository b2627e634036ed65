/*
 * Drives the detail screen of one available reward. The constructor inflates the layout, places a
 * separate header with the image inside the collapsing toolbar's content area, and wires the
 * clicks. The primary button and the share area go straight to the navigation handler, while the
 * pause toggle becomes an event sent through dispatch. render maps each field of the view state
 * onto views: the header image, the visibility of the order button, loading indicator, share
 * group, expiration and toggle, and the texts and screen-reader descriptions.
 */
package rewards.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.image.FlexImageBindings;
import app.image.FlexImageLoader;
import app.navigation.events.ResultHandler;
import app.ui.base2.BaseViewHolder;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.meldelia.levelup.design.databinding.CollapsingToolbarLayoutParallaxBinding;
import com.meldelia.levelup.design.image.FlexImageView;
import com.meldelia.levelup.ui.databinding.LevelupFragmentRewardsAvailableDetailBinding;
import com.meldelia.levelup.ui.databinding.LevelupFragmentRewardsAvailableDetailHeaderBinding;

import kotlin.jvm.internal.Reflection;

import navigation7.ShareNavigationEvent;

import rewards2.RewardsAvailableDetailViewState;

import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;
import app.ui.base2.AppUtils;

public final class RewardsDetailViewHolder extends BaseViewHolder {
    /**
     * Inflated apart from the main layout and attached to the toolbar's content container, so its
     * views sit in the collapsing header rather than in the scrolling body.
     */
    public final LevelupFragmentRewardsAvailableDetailHeaderBinding headerBinding;
    public final FlexImageLoader imageFetcher;
    public final ResultHandler<ShareNavigationEvent> navigationRouter;

    public RewardsDetailViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, FlexImageLoader flexImageLoader, ResultHandler<ShareNavigationEvent> resultHandler) {
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentRewardsAvailableDetailBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(flexImageLoader, "imageFetcher");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.imageFetcher = flexImageLoader;
        this.navigationRouter = resultHandler;

        // Inflated without attaching so it can be added to the toolbar container below; attaching
        // it here would give it a parent, and that addView would then fail.
        LevelupFragmentRewardsAvailableDetailHeaderBinding inflate = LevelupFragmentRewardsAvailableDetailHeaderBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, view, false)");
        this.headerBinding = inflate;
        CollapsingToolbarLayoutParallaxBinding toolbarLayout = ((LevelupFragmentRewardsAvailableDetailBinding) this.binding).toolbarLayout;
        Intrinsics.checkNotNullExpressionValue(toolbarLayout, "binding.toolbarLayout");
        toolbarLayout.contentContainer.addView(this.headerBinding.rootView);

        LevelupFragmentRewardsAvailableDetailBinding levelupFragmentRewardsAvailableDetailBinding = (LevelupFragmentRewardsAvailableDetailBinding) this.binding;
        // The primary button only closes the screen through the navigation handler; nothing goes
        // through dispatch.
        levelupFragmentRewardsAvailableDetailBinding.buttonOverlay.getPrimaryButton().setOnClickListener(v -> this.navigationRouter.handle(ShareNavigationEvent.CloseEvent.INSTANCE));
        // When this listener runs, the checkbox has already toggled, and a checked box means not
        // paused (render sets checked to !isPaused). So unticking gives isChecked() false and
        // sends Pause(true), and ticking sends Pause(false).
        levelupFragmentRewardsAvailableDetailBinding.togglePause.setOnClickListener(v -> dispatch(new rewards2.RewardsDetailEvent.Pause(!((MaterialCheckBox) v).isChecked())));
        // The larger tap area forwards to the checkbox, so both paths go through the listener
        // above and toggle the box the same way.
        levelupFragmentRewardsAvailableDetailBinding.toggleClick.setOnClickListener(v -> ((LevelupFragmentRewardsAvailableDetailBinding) this.binding).togglePause.performClick());
        levelupFragmentRewardsAvailableDetailBinding.shareClick.setOnClickListener(v -> this.navigationRouter.handle(ShareNavigationEvent.ShowShareDialogEvent.INSTANCE));
    }

    @Override
    public final void render(Object o) {
        RewardsAvailableDetailViewState rewardsAvailableDetailViewState = (RewardsAvailableDetailViewState) o;
        Intrinsics.checkNotNullParameter(rewardsAvailableDetailViewState, "state");
        FlexImageView flexImageView = this.headerBinding.image;
        Intrinsics.checkNotNullExpressionValue(flexImageView, "headerBinding.image");
        FlexImageBindings.bind(flexImageView, rewardsAvailableDetailViewState.image, this.imageFetcher);
        LevelupFragmentRewardsAvailableDetailBinding levelupFragmentRewardsAvailableDetailBinding = (LevelupFragmentRewardsAvailableDetailBinding) this.binding;
        View buttonOverlay = levelupFragmentRewardsAvailableDetailBinding.buttonOverlay;
        Intrinsics.checkNotNullExpressionValue(buttonOverlay, "buttonOverlay");
        // 0 and 8 are View.VISIBLE and View.GONE; the order button overlay appears only when the
        // state asks for it.
        buttonOverlay.setVisibility(rewardsAvailableDetailViewState.showOrderButton ? 0 : 8);
        // Loading wins over permission: for example, orderButtonEnabled true with loading true
        // still leaves the button disabled.
        levelupFragmentRewardsAvailableDetailBinding.buttonOverlay.getPrimaryButton().setEnabled(rewardsAvailableDetailViewState.orderButtonEnabled && !rewardsAvailableDetailViewState.loading);
        // Title, expiration and description are resolved against the context and passed to
        // joinNonBlank to form one screen-reader description for the content group.
        levelupFragmentRewardsAvailableDetailBinding.contentReaderGroup.setContentDescription(app.checkout.review2.AppUtils.joinNonBlank(new CharSequence[]{rewardsAvailableDetailViewState.title.resolve(this.context), rewardsAvailableDetailViewState.expiration.resolve(this.context), rewardsAvailableDetailViewState.description.resolve(this.context)}));
        LevelupFragmentRewardsAvailableDetailBinding levelupFragmentRewardsAvailableDetailBinding2 = (LevelupFragmentRewardsAvailableDetailBinding) this.binding;
        TextView textView = levelupFragmentRewardsAvailableDetailBinding2.description;
        Intrinsics.checkNotNullExpressionValue(textView, "description");
        TextBinder.bind(textView, rewardsAvailableDetailViewState.description);
        View view = levelupFragmentRewardsAvailableDetailBinding2.loading.root;
        Intrinsics.checkNotNullExpressionValue(view, "progress.progress");
        // The loading indicator and the detail container switch on the same flag, so exactly one
        // of them is visible for either value of loading.
        view.setVisibility(rewardsAvailableDetailViewState.loading ? 0 : 8);
        CoordinatorLayout coordinatorLayout = levelupFragmentRewardsAvailableDetailBinding2.rewardsDetailContainer;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "rewardsDetailContainer");
        coordinatorLayout.setVisibility(!rewardsAvailableDetailViewState.loading ? 0 : 8);
        Group group = levelupFragmentRewardsAvailableDetailBinding2.shareGroup;
        Intrinsics.checkNotNullExpressionValue(group, "shareGroup");
        group.setVisibility(rewardsAvailableDetailViewState.showShareButton ? 0 : 8);
        LevelupFragmentRewardsAvailableDetailBinding levelupFragmentRewardsAvailableDetailBinding3 = (LevelupFragmentRewardsAvailableDetailBinding) this.binding;
        TextView textView2 = levelupFragmentRewardsAvailableDetailBinding3.subtitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "");
        TextBinder.bind(textView2, rewardsAvailableDetailViewState.expiration);
        // The expiration text is bound even when hidden, so showExpiration alone decides whether
        // it appears.
        textView2.setVisibility(rewardsAvailableDetailViewState.showExpiration ? 0 : 8);
        LevelupFragmentRewardsAvailableDetailBinding levelupFragmentRewardsAvailableDetailBinding4 = (LevelupFragmentRewardsAvailableDetailBinding) this.binding;
        TextView textView3 = levelupFragmentRewardsAvailableDetailBinding4.title;
        Intrinsics.checkNotNullExpressionValue(textView3, "title");
        TextBinder.bind(textView3, rewardsAvailableDetailViewState.title);
        // The tap area's description uses the same toggle text shown beside the checkbox, so
        // screen readers get the same wording.
        levelupFragmentRewardsAvailableDetailBinding4.toggleClick.setContentDescription(rewardsAvailableDetailViewState.toggleText.resolve(this.context));
        TextView textView4 = levelupFragmentRewardsAvailableDetailBinding4.toggleDescription;
        Intrinsics.checkNotNullExpressionValue(textView4, "toggleDescription");
        TextBinder.bind(textView4, rewardsAvailableDetailViewState.toggleText);
        MaterialCheckBox materialCheckBox = levelupFragmentRewardsAvailableDetailBinding4.togglePause;
        // A paused reward renders unticked, which matches how the click listener above turns the
        // checked state back into a Pause event.
        materialCheckBox.setChecked(!rewardsAvailableDetailViewState.isPaused);
        materialCheckBox.setVisibility(rewardsAvailableDetailViewState.showTogglePause ? 0 : 8);
    }
}
