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

import ui.feed.ClickListener;
import ui.feed.FeedAdapter;
import ui.feed.ListItem;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

/**
 * The list and the button are set up once, in the constructor, from a single reduce call with
 * Unit.
 */
public final class SupportViewHolder extends BaseViewHolder {

    public final ResultHandler<OrderConfirmationSupportNavigationEvent> navigationRouter;

    public SupportViewHolder(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            FeedAdapter listItemAdapter,
            ViewStateMapper<Unit, SupportViewState>
                    viewReducer,
            ResultHandler<OrderConfirmationSupportNavigationEvent> navigationRouter) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewReducer, "viewReducer");
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        super(AppUtils.inflateBinding(layoutInflater, viewGroup,
                Reflection.getOrCreateKotlinClass(LevelupFragmentOrderConfirmationSupportBinding.class)));

        this.navigationRouter = navigationRouter;
        LevelupFragmentOrderConfirmationSupportBinding binding =
                (LevelupFragmentOrderConfirmationSupportBinding) this.binding;
        // The adapter is attached to the list before the items are submitted.
        binding.list.setAdapter(listItemAdapter);

        List<ListItem> items;
        final SupportViewState state = viewReducer.reduce(Unit.INSTANCE);

        items = state.getItems();

        listItemAdapter.submitItems(items, FeedAdapter.UnitCallback.INSTANCE);

        // A state that is neither subclass leaves the overlay as it was inflated.
        if (state instanceof SupportViewState.DisableButton) {
            ButtonOverlay buttonOverlay = binding.buttonOverlay;
            Intrinsics.checkNotNullExpressionValue(
                    buttonOverlay, "binding.buttonOverlay");
            buttonOverlay.setVisibility(View.GONE);
        } else if (state instanceof SupportViewState.ShowButton) {
            final String phoneNumber =
                    ((SupportViewState.ShowButton) state).phoneNumber;
            ButtonOverlay buttonOverlay = binding.buttonOverlay;
            // The listener is set before the overlay is shown, so a visible button always carries
            // this state's phone number.
            buttonOverlay.getPrimaryButton().setOnClickListener(new ClickListener(phoneNumber, this, 7));
            buttonOverlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void render(Object state) {
        Intrinsics.checkNotNullParameter((Void) state, "state");
    }
}
