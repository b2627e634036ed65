/*
 * Inflates the order-confirmation bottom-sheet binding and attaches the given CardGroupAdapter to
 * its list. It tells the listener that step 0 is selected once the sheet's view has been laid out.
 * render reads each OrderConfirmationBottomSheetViewState and passes its items to the adapter.
 * BinderObserver index 0 is what feeds it from LiveData.
 */
package ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.orderconfirmation3.OrderConfirmationBottomSheetViewState;
import app.ordering.OrderingStepListener;
import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderConfirmationBottomSheetBinding;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import ui.feed.FeedAdapter;
import ui.feed.CardGroupAdapter;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class OrderConfirmationSheetBinder extends BaseViewHolder {
    public final CardGroupAdapter adapter;

    public OrderConfirmationSheetBinder(LayoutInflater inflater, ViewGroup group, CardGroupAdapter adapter, OrderingStepListener bottomSheetEventListener) {
        super(AppUtils.inflateBinding(inflater, group, Reflection.getOrCreateKotlinClass(LevelupFragmentOrderConfirmationBottomSheetBinding.class)));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(bottomSheetEventListener, "bottomSheetEventListener");
        this.adapter = adapter;
        ((LevelupFragmentOrderConfirmationBottomSheetBinding) this.binding).orderConfirmationCartSheetList.setAdapter(adapter);
        ((LevelupFragmentOrderConfirmationBottomSheetBinding) this.binding).orderConfirmationCartSheetList.setItemAnimator(null);
        View view = this.view;
        // If the view already has a layout and none is pending, step 0 is reported at once.
        // Otherwise the report waits for the first layout pass.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            bottomSheetEventListener.onStepSelected(0);
        } else {
            // Notify once the sheet has been laid out for the first time.
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Removing the listener first ensures step 0 is reported only once, even
                    // though later relayouts would call this listener again.
                    view.removeOnLayoutChangeListener(this);
                    bottomSheetEventListener.onStepSelected(0);
                }
            });
        }
    }

    @Override
    public final void render(Object value) {
        OrderConfirmationBottomSheetViewState state = (OrderConfirmationBottomSheetViewState) value;
        Intrinsics.checkNotNullParameter(state, "state");
        // Only state.items is read. The items reach the adapter through
        // FeedAdapter.submitWithDefaults.
        FeedAdapter.submitWithDefaults(this.adapter, state.items, null, 2, null);
    }
}
