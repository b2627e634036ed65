/*
 * Holds one Lottie progress view per holder. The constructor inflates the layout, applies bar and
 * background colours through LottieBars, tags the view with the animation's raw resource id, and
 * loads that animation. Each bind then only moves the progress. Because the animation is loaded
 * only in the constructor, a recycled holder keeps the loaded animation across binds.
 */
package loyalty3;

import android.view.ViewGroup;


import com.airbnb.lottie.LottieAnimationView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupBriviBexAnimationBinding;

import app.swipe.LottieBars;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NoOpActionListener;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

/**
 * Shows a BriviBexAnimationItem as a Lottie animation set to the item's progress.
 */
public final class BriviBexAnimationViewHolder extends BaseViewHolder {

    @Override // ui.feed.BaseViewHolder
    public void bind(ListItem listitem) {
        // Only BriviBexAnimationItem may be bound here. Any other ListItem throws
        // ClassCastException.
        BriviBexAnimationItem item = (BriviBexAnimationItem) listitem;
        LottieAnimationView lottieanimationview = ((LevelupBriviBexAnimationBinding) this.binding).progressAnimation;
        Intrinsics.checkNotNullExpressionValue(lottieanimationview, "progressAnimation");
        // The item's float is passed as is; no clamping happens here.
        LottieBars.setProgress(lottieanimationview, item.progress);
    }

    public BriviBexAnimationViewHolder(ViewGroup parent) {
        // NoOpActionListener means this row emits no actions.
        super(AppUtils.inflateBinding(android.view.LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupBriviBexAnimationBinding.class)), NoOpActionListener.INSTANCE);
        LottieAnimationView progressAnimation = ((LevelupBriviBexAnimationBinding) this.binding).progressAnimation;
        Intrinsics.checkNotNullExpressionValue(progressAnimation, "");
        LottieBars.setBarColor(progressAnimation);
        LottieBars.setBarBackgroundColor(progressAnimation);
        // The tag records the same raw id that the next line loads, stored under
        // levelup_lottie_tag.
        progressAnimation.setTag(R.id.levelup_lottie_tag, Integer.valueOf(R.raw.levelup_loyalty_details_animation));
        progressAnimation.setAnimation(R.raw.levelup_loyalty_details_animation);
    }
}
