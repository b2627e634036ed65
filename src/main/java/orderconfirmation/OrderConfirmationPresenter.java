/*
 * Binds the order confirmation layout to view states: the constructor styles the help button,
 * wires the banner's sheet callback, sets the banner icon and looks up the map fragment once, and
 * render then updates the progress view, help button, map and error banner from each state. The
 * bannerVisible field is written by render and read by BannerSheetCallback during drags, so the
 * banner rule while sliding follows the latest rendered state. Help clicks are forwarded to the
 * router as navigation events.
 */
package orderconfirmation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.button.ButtonFabExtended;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderConfirmationBinding;

import app.image.FlexImage;
import app.image.FlexImageBindings;
import app.navigation.events.ResultHandler;
import app.orderconfirmation4.OrderConfirmationNavigationEvent;
import app.ui.base2.BaseViewHolder;

import androidx.core.view.ViewCompat;


import com.google.android.gms.maps.model.Marker;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

public final class OrderConfirmationPresenter extends BaseViewHolder {
    public Marker primaryAction;
    public Marker secondaryAction;
    public boolean bannerVisible;
    /**
     * Receives the navigation event built when the help button is tapped.
     */
    public final ResultHandler<OrderConfirmationNavigationEvent> router;
    /**
     * Null when no SupportMapFragment sits under the map id; render then skips all map work.
     */
    public final SupportMapFragment mapFragment;

    public OrderConfirmationPresenter(LevelupFragmentOrderConfirmationBinding binding, ResultHandler<OrderConfirmationNavigationEvent> router, FragmentManager fragmentManager) {
        super(binding);
        SupportMapFragment supportMapFragment;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        ButtonFabExtended buttonFab = binding.fab;
        // Styling is skipped unless the fab is a ButtonFabExtended; the same help text resource
        // fills both text arguments.
        if (!(buttonFab instanceof ButtonFabExtended)) {
            buttonFab = null;
        }
        if (buttonFab != null) {
            buttonFab.applyStyle(1, null, TextResource.Companion.fromResource(R.string.levelup_order_confirmation_help_text, new Object[0]), TextResource.Companion.fromResource(R.string.levelup_order_confirmation_help_text, new Object[0]));
        }
        View bottomSheet = ((LevelupFragmentOrderConfirmationBinding) this.binding).bottomSheet;
        Intrinsics.checkNotNullExpressionValue(bottomSheet, "binding.bottomSheet");
        // Attach the callback right away once the sheet is laid out, otherwise after its next layout pass
        if (ViewCompat.isLaidOut(bottomSheet) && !bottomSheet.isLayoutRequested()) {
            BottomSheetBehavior from = BottomSheetBehavior.from(bottomSheet);
            Intrinsics.checkNotNullExpressionValue(from, "from(it)");
            from.addBottomSheetCallback(new BannerSheetCallback(this));
        } else {
            bottomSheet.addOnLayoutChangeListener(new BannerLayoutListener(this));
        }
        FlexImageBindings.bind(binding.banner.getIcon(), new FlexImage(null, Integer.valueOf(R.drawable.levelup_ic_inset_banner_alert), null, null, 13), null);
        // fragmentManager is dereferenced without a null check, so callers must pass a non-null
        // one.
        Fragment fragment = fragmentManager.findFragmentById(R.id.map);
        if (fragment instanceof SupportMapFragment) {
            supportMapFragment = (SupportMapFragment) fragment;
        } else {
            supportMapFragment = null;
        }
        this.mapFragment = supportMapFragment;
    }

    @Override
    public final void render(Object o) {
        OrderConfirmationViewState state = (OrderConfirmationViewState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        View progress = ((LevelupFragmentOrderConfirmationBinding) this.binding).loading.getRoot();
        Intrinsics.checkNotNullExpressionValue(progress, "binding.progress.progress");
        boolean loading = state.isLoading;
        // 8 and 0 are View.GONE and View.VISIBLE, so the progress view shows only while loading.
        int visibility = 8;
        if (loading) {
            visibility = 0;
        }
        progress.setVisibility(visibility);
        CompletedOrder completedOrder = state.order;
        View buttonFab = ((LevelupFragmentOrderConfirmationBinding) this.binding).fab.getButtonFab();
        // The help button needs both the support flag and an order; the click lambda captures this
        // state's order, courier and phone, and clearing the listener otherwise drops the earlier
        // capture.
        if (state.showSupport && completedOrder != null) {
            buttonFab.setVisibility(View.VISIBLE);
            buttonFab.setOnClickListener(v -> this.router.handle(new OrderConfirmationNavigationEvent(completedOrder, state.courier, state.phone)));
        } else {
            buttonFab.setVisibility(View.GONE);
            buttonFab.setOnClickListener(null);
        }
        SupportMapFragment supportMapFragment = this.mapFragment;
        if (supportMapFragment != null) {
            // Each render requests the map again with a fresh callback bound to this state and
            // presenter.
            supportMapFragment.getMapAsync(new OrderStateCallback(state, this));
        }
        // Stored before the banner is updated so slide callbacks and this render agree on whether
        // an error is showing.
        this.bannerVisible = state.showError;
        View banner = ((LevelupFragmentOrderConfirmationBinding) this.binding).banner;
        Intrinsics.checkNotNullExpressionValue(banner, "binding.banner");
        banner.setVisibility(state.showError ^ true ? View.GONE : View.VISIBLE);
        ((LevelupFragmentOrderConfirmationBinding) this.binding).banner.getMessage().setText(state.errorText.resolve(this.context));
    }
}
