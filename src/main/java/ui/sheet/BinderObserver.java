/*
 * Adapts a BaseViewHolder into a LiveData Observer. Each emitted value is cast to the view-state
 * type chosen by index and handed to the holder's render. Indexes 0 to 3 select
 * OrderConfirmationBottomSheetViewState, HomeState, MapViewState2 and MenuPagerViewState. Every
 * other index falls through to VerifyPhoneCodeViewState. If the index does not match the
 * LiveData's value type, the first emission throws ClassCastException.
 */
package ui.sheet;

import androidx.lifecycle.Observer;

import app.home.HomeState;
import app.map.MapViewState2;
import app.orderconfirmation3.OrderConfirmationBottomSheetViewState;
import app.ui.base2.BaseViewHolder;
import app.verifyphone.VerifyPhoneCodeViewState;
import menu.pager.MenuPagerViewState;

import kotlin.jvm.internal.Intrinsics;

public final class BinderObserver implements Observer {
    /**
     * Fixed at construction, and selects which cast onChanged applies to every value.
     */
    public final int index;
    public final BaseViewHolder binder;

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 0:
                {
                    BaseViewHolder binder = this.binder;
                    OrderConfirmationBottomSheetViewState state = (OrderConfirmationBottomSheetViewState) value;
                    // The constructor does not check binder, so a null holder fails here on the
                    // first emission instead.
                    Intrinsics.checkNotNullParameter(binder, "$binder");
                    // A null emission fails here, so the observed LiveData must never hold null.
                    Intrinsics.checkNotNullExpressionValue(state, "it");
                    binder.render(state);
                    return;
                }
            case 1:
                {
                    BaseViewHolder binder = this.binder;
                    HomeState state = (HomeState) value;
                    Intrinsics.checkNotNullParameter(binder, "$binder");
                    Intrinsics.checkNotNullExpressionValue(state, "it");
                    binder.render(state);
                    return;
                }
            case 2:
                {
                    BaseViewHolder binder = this.binder;
                    MapViewState2 state = (MapViewState2) value;
                    Intrinsics.checkNotNullParameter(binder, "$binder");
                    Intrinsics.checkNotNullExpressionValue(state, "it");
                    binder.render(state);
                    return;
                }
            case 3:
                {
                    BaseViewHolder binder = this.binder;
                    MenuPagerViewState state = (MenuPagerViewState) value;
                    Intrinsics.checkNotNullParameter(binder, "$binder");
                    Intrinsics.checkNotNullExpressionValue(state, "it");
                    binder.render(state);
                    return;
                }
            // Covers index 4 and also any other value, including negative ones.
            default:
                {
                    BaseViewHolder binder = this.binder;
                    VerifyPhoneCodeViewState state = (VerifyPhoneCodeViewState) value;
                    Intrinsics.checkNotNullParameter(binder, "$binder");
                    Intrinsics.checkNotNullExpressionValue(state, "it");
                    binder.render(state);
                    return;
                }
        }
    }

    public BinderObserver(BaseViewHolder binder, int index) {
        this.index = index;
        this.binder = binder;
    }
}
