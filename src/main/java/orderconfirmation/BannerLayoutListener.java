/*
 * Defers attaching the banner's bottom-sheet callback until the sheet view has been laid out; the
 * presenter uses it when the sheet is not yet laid out at construction.
 */
package orderconfirmation;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLayoutListener implements View.OnLayoutChangeListener {
    public final OrderConfirmationPresenter this$0;

    public BannerLayoutListener(OrderConfirmationPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes this one-shot, so later layouts never add a second callback.
        view.removeOnLayoutChangeListener(this);
        BottomSheetBehavior from = BottomSheetBehavior.from(view);
        Intrinsics.checkNotNullExpressionValue(from, "from(it)");
        from.addBottomSheetCallback(new BannerSheetCallback(this.this$0));
    }
}
