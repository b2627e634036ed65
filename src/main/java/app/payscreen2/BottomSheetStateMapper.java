/*
 * Maps a LoyaltyState into the ScanTypePickerViewState shown in the bottom sheet. Initialize and
 * Updating both produce a header followed by the pay-and-earn and check-in rows. Ready produces a
 * state with no list and its flag set. Any other state throws.
 */
package app.payscreen2;

import app.payment.LoyaltyState;
import app.payscreen4.ScanTypePickerViewState;
import mapping.ViewStateMapper;
import ui.feed.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetStateMapper implements ViewStateMapper {
    @Override
    public final Object mapToViewState(Object o) {
        LoyaltyState domainState = (LoyaltyState) o;
        ScanTypePickerViewState viewState;
        if (domainState instanceof LoyaltyState.Initialize) {
            boolean checkInForLoyaltyOnly = ((LoyaltyState.Initialize) domainState).checkInForLoyaltyOnly;
            ListItem[] items = new ListItem[3];
            items[0] = BottomSheetItems.ITEM_HEADER_PLACEHOLDER;
            // Mask 2 forces loading off and lets dark follow the stored preference, so exactly one
            // row is marked; for example, with checkInForLoyaltyOnly true only the check-in row is
            // dark.
            items[1] = BottomSheetItems.payAndEarnItem(!checkInForLoyaltyOnly, false, 2);
            items[2] = BottomSheetItems.checkInItem(checkInForLoyaltyOnly, false, 2);
            viewState = new ScanTypePickerViewState(kotlin.collections.CollectionsKt.listOf(items), false, 2);
        } else if (domainState instanceof LoyaltyState.Ready) {
            viewState = new ScanTypePickerViewState(null, true, 1);
        } else {
            if (!(domainState instanceof LoyaltyState.Updating)) {
                // An unknown LoyaltyState subtype fails here instead of producing an empty sheet.
                throw new IllegalStateException("Invalid Domain State " + domainState);
            }
            boolean loyaltyOnlyIsLoading = ((LoyaltyState.Updating) domainState).loyaltyOnlyIsLoading;
            ListItem[] items = new ListItem[3];
            items[0] = BottomSheetItems.ITEM_HEADER_PLACEHOLDER;
            // Mask 1 forces dark off and keeps loading, so only the row for the preference being
            // saved shows loading; the two rows always get opposite values.
            items[1] = BottomSheetItems.payAndEarnItem(false, !loyaltyOnlyIsLoading, 1);
            items[2] = BottomSheetItems.checkInItem(false, loyaltyOnlyIsLoading, 1);
            viewState = new ScanTypePickerViewState(kotlin.collections.CollectionsKt.listOf(items), false, 2);
        }
        return viewState;
    }
}
