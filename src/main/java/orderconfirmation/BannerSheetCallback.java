/*
 * Hides the error banner while the bottom sheet is dragged close to fully expanded, reading the
 * presenter's binding and the bannerVisible flag that render sets.
 */
package orderconfirmation;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderConfirmationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BannerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final OrderConfirmationPresenter this$0;

    public BannerSheetCallback(OrderConfirmationPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        LevelupFragmentOrderConfirmationBinding levelupFragmentOrderConfirmationBinding = (LevelupFragmentOrderConfirmationBinding) this.this$0.binding;
        Intrinsics.checkNotNullExpressionValue(levelupFragmentOrderConfirmationBinding.banner, "binding.banner");
        boolean showBanner = false;
        // Shown only below 0.8 and only when render last flagged an error; e.g. offset 0.5 with
        // bannerVisible true shows it, while 0.9 hides it either way.
        if (slideOffset < 0.8f && this.this$0.bannerVisible) {
            showBanner = true;
        }
        levelupFragmentOrderConfirmationBinding.banner.setVisibility(showBanner ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onStateChanged(View view, int newState) {
    }
}
