/*
 * Maps a Unit domain state to the support screen's view state. It builds list items from the
 * screen's order and courier. It returns ShowButton with the phone number when one is present,
 * otherwise DisableButton with the same items.
 */
package app.state;

import app.orderconfirmation.OrderConfirmationSupportItems;
import app.orderconfirmation2.SupportViewState;
import app.screen.OrderConfirmationSupportScreen;

import kotlin.text.StringsKt;

import kotlin.Unit;

import java.util.List;

import mapping.ViewStateMapper;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateMapper implements ViewStateMapper {
    public final OrderConfirmationSupportScreen screen;

    public ScreenStateMapper(OrderConfirmationSupportScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.screen = screen;
    }

    @Override
    public final Object mapToViewState(Object domainState) {
        // The domain state carries no data; only its non-null Unit type is checked.
        Intrinsics.checkNotNullParameter((Unit) domainState, "domainState");


        OrderConfirmationSupportScreen screen = this.screen;
        String phone = screen.phone;

        List<ListItem> items = new OrderConfirmationSupportItems(screen.order, screen.courier).items();
        // The button needs a phone that is non-null and not blank; for example, "  " is blank and
        // yields DisableButton.
        boolean isButtonEnabled = phone != null && !StringsKt.isBlank(phone);

        if (isButtonEnabled) {
            return new SupportViewState.ShowButton(items, phone);
        }
        else {
            return new SupportViewState.DisableButton(items);
        }
    }
}
