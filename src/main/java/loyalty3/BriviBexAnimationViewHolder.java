package loyalty3;

import android.view.ViewGroup;


import com.airbnb.lottie.LottieAnimationView;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupBriviBexAnimationBinding;

import menu.BundleKeys;

import ui.feed.BaseViewHolder;
import ui.feed.ListItem;
import ui.feed.NavigationScanItemType;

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
        BundleKeys.setAnimationProgress(lottieanimationview, item.progress);
    }

    public BriviBexAnimationViewHolder(ViewGroup parent) {
        super(AppUtils.inflateBinding(android.view.LayoutInflater.from(parent.getContext()), parent, Reflection.getOrCreateKotlinClass(LevelupBriviBexAnimationBinding.class)), NavigationScanItemType.SCAN_TYPE_FIRST);
        LottieAnimationView progressAnimation = ((LevelupBriviBexAnimationBinding) this.binding).progressAnimation;
        Intrinsics.checkNotNullExpressionValue(progressAnimation, "");
        // Preparation and configuration run once per holder, before any bind sets the progress.
        BundleKeys.prepareAnimationView(progressAnimation);
        BundleKeys.configureAnimationView(progressAnimation);
        // The tag stores the same raw resource id that is passed to setAnimation next. Change both
        // together.
        progressAnimation.setTag(R.id_2.levelup_lottie_tag, Integer.valueOf(R.raw.levelup_loyalty_details_animation));
        progressAnimation.setAnimation(R.raw.levelup_loyalty_details_animation);
    }
}
