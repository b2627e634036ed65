/*
 * Turns each address-search state into the view state for the delivery-address picker, with one
 * branch per state type. Idle and Error states build the view state directly. Error either shows
 * an embedded retry message or an empty row followed by the attribution row. Saved addresses
 * become AddressItem rows whose texts come from the shared AddressFormatter. Place predictions
 * become PlaceItem rows with the attribution row appended last.
 */
package address;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PlacesPrediction;
import com.meldelia.levelup.core.model.UserAddress;

import app.levelup.helpers.AppHelpers;
import app.message.EmbeddedMessageViewState;
import app.selectdeliveryaddress.SelectDeliveryAddressViewState;

import address.state.AddressSearchState;


import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.NoWhenBranchMatchedException;

import mapping.ViewStateMapper;

import ui.delivery.AddressItem;
import ui.delivery.EmptyItem;
import ui.delivery.GoogleAttributionViewHolder.GoogleAttributionItem;
import ui.delivery.PlaceItem;

import ui.feed.ListItem;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AddressStateReducer implements ViewStateMapper<AddressSearchState, SelectDeliveryAddressViewState> {
    /**
     * Formats the full address line for each saved address; used in the Addresses branch for
     * either the title or the subtitle.
     */
    public final AddressFormatter helper;

    public AddressStateReducer(AddressFormatter validationHelper) {
        Intrinsics.checkNotNullParameter(validationHelper, "helper");
        this.helper = validationHelper;
    }

    @Override
    public SelectDeliveryAddressViewState mapToViewState(AddressSearchState addressSearchState) {
        Intrinsics.checkNotNullParameter(addressSearchState, "domainState");
        if (addressSearchState instanceof AddressSearchState.Idle) {
            return new SelectDeliveryAddressViewState(true, null, null, null, 61);
        }
        if (addressSearchState instanceof AddressSearchState.Error) {
            AddressSearchState.Error error = (AddressSearchState.Error) addressSearchState;
            // Address errors show an embedded message with a retry label and the state's errorId
            // text, or the generic error string when errorId is null.
            if (error.isAddressError) {
                EmbeddedMessageViewState embeddedMessageViewState = new EmbeddedMessageViewState(null, TextResource.Companion.fromResource(R.string.levelup_generic_retry, new Object[0]), TextResource.Companion.fromResource(error.errorId != null ? error.errorId.intValue() : R.string.levelup_generic_error, new Object[0]), true, true, 33);
                return new SelectDeliveryAddressViewState(false, embeddedMessageViewState, null, null, 59);
            } else {
                // Other errors show a list of two rows, the empty-state row then the attribution
                // row, instead of a message.
                List items = kotlin.collections.CollectionsKt.listOf(new ListItem[]{EmptyItem.instance, GoogleAttributionItem.instance});
                return new SelectDeliveryAddressViewState(false, null, items, null, 46);
            }
        } else if (addressSearchState instanceof AddressSearchState.Addresses) {
            Iterable<UserAddress> iterable = ((AddressSearchState.Addresses) addressSearchState).addresses;
            // The capacity is taken from the source size when it is a Collection and is otherwise
            // 10; it only presizes the list.
            ArrayList addressItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (UserAddress userAddress : iterable) {
                helper.getClass();
                Intrinsics.checkNotNullParameter(userAddress, "address");
                String nickname = userAddress.getNickname();
                TextResource title;
                TextResource subtitle;
                boolean noNickname;
                // A null or empty nickname makes the formatted address the title with an empty
                // subtitle and sets noNickname. A nickname such as "Home" becomes the title and
                // pushes the formatted address down to the subtitle.
                if (nickname == null || nickname.length() == 0) {
                    title = helper.formatAddress(userAddress);
                    subtitle = TextBinder.EMPTY;
                    noNickname = true;
                } else {
                    Intrinsics.checkNotNullParameter(nickname, "text");
                    title = new TextResource(null, nickname, null, null, null, 29);
                    subtitle = helper.formatAddress(userAddress);
                    noNickname = false;
                }
                // The locality, region and postal code line is built for every address, whether or
                // not it has a nickname.
                TextResource location = AddressFormatter.buildAddressSubtitle(userAddress.getLocality(), userAddress.getRegion(), userAddress.getPostalCode());
                addressItems.add(new AddressItem(userAddress, title, subtitle, location, noNickname));
            }
            // Saved addresses go in the fourth argument, apart from the items list that the error
            // and place branches fill.
            return new SelectDeliveryAddressViewState(false, null, null, addressItems, 31);
        } else if (addressSearchState instanceof AddressSearchState.Places2) {
            List items;
            List<PlacesPrediction> list = ((AddressSearchState.Places2) addressSearchState).places;
            // No predictions gives an empty list with no attribution row; three predictions give
            // four rows, with attribution last.
            if (list.isEmpty()) {
                items = EmptyList.INSTANCE;
            } else {
                ArrayList placeItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (PlacesPrediction placesPrediction : list) {
                    placeItems.add(new PlaceItem(placesPrediction));
                }
                items = CollectionsKt.plus(placeItems, GoogleAttributionItem.instance);
            }
            return new SelectDeliveryAddressViewState(false, null, items, null, 46);
        } else {
            // Reached only by a state type not listed above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
