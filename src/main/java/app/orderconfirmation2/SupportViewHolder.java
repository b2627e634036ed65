/*
 * Builds the support section of the order confirmation screen. The constructor inflates the view
 * binding and fills its list from one SupportViewState. It then either hides the button overlay or
 * wires the overlay's primary button to a dial action. The state comes from a single call to
 * viewReducer with Unit, so the content is fixed when the holder is created, and render afterwards
 * only checks its argument. A click hands navigationRouter.handle an event holding an ACTION_DIAL
 * intent and the phone number.
 */
package app.orderconfirmation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.ui.base2.BaseViewHolder;
import app.navigation.events.ResultHandler;
import app.orderconfirmation8.OrderConfirmationSupportNavigationEvent;

import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderConfirmationSupportBinding;

import java.util.List;

import mapping.ViewStateMapper;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import ui.feed.FeedAdapter;
import ui.feed.ListItem;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class SupportViewHolder extends BaseViewHolder {

    /**
     * Receives every dial event built by the primary button's click listener.
     */
    public final ResultHandler<OrderConfirmationSupportNavigationEvent> navigationRouter;

    public SupportViewHolder(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            FeedAdapter listItemAdapter,
            ViewStateMapper<Unit, SupportViewState>
                    viewReducer,
            ResultHandler<OrderConfirmationSupportNavigationEvent> navigationRouter) {
        // The binding type is passed as a Kotlin class so the shared inflate helper can create it;
        // the result is read back below by casting this.binding.
        super(AppUtils.inflateBinding(layoutInflater, viewGroup,
                Reflection.getOrCreateKotlinClass(LevelupFragmentOrderConfirmationSupportBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewReducer, "viewReducer");
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");

        this.navigationRouter = navigationRouter;
        LevelupFragmentOrderConfirmationSupportBinding binding =
                (LevelupFragmentOrderConfirmationSupportBinding) this.binding;
        binding.orderConfirmationCartSheetList.setAdapter(listItemAdapter);

        List<ListItem> items;
        // Mapped once here; render does not read the state again.
        final SupportViewState state = viewReducer.mapToViewState(Unit.INSTANCE);

        items = state.getItems();

        listItemAdapter.submitItems(items, FeedAdapter.UnitCallback.INSTANCE);

        // A state that is neither variant leaves the overlay's visibility as inflated.
        if (state instanceof SupportViewState.DisableButton) {
            ButtonOverlay buttonOverlay = binding.buttonOverlay;
            Intrinsics.checkNotNullExpressionValue(
                    buttonOverlay, "binding.buttonOverlay");
            buttonOverlay.setVisibility(View.GONE);
        } else if (state instanceof SupportViewState.ShowButton) {
            final String phoneNumber =
                    ((SupportViewState.ShowButton) state).phoneNumber;
            ButtonOverlay buttonOverlay = binding.buttonOverlay;
            // Separators are stripped before the number goes into the tel: URI, so "12 34-56"
            // becomes tel:123456, while the event also carries the number as given.
            buttonOverlay.getPrimaryButton().setOnClickListener(v -> navigationRouter.handle(new OrderConfirmationSupportNavigationEvent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PhoneNumberUtils.stripSeparators(phoneNumber))), phoneNumber)));
            buttonOverlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void render(Object state) {
        Intrinsics.checkNotNullParameter((Void) state, "state");
    }
}
