/*
 * Holds the state rendered by the select-delivery-address view: which layout shows, loading, the
 * embedded message, an error text, and the places and addresses items. equals, hashCode and
 * toString cover all six fields.
 */
package app.selectdeliveryaddress;


import app.message.EmbeddedMessageViewState;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import text.TextBinder;
import text.TextResource;

import ui.feed.ListItem;

import java.util.List;

public final class SelectDeliveryAddressViewState {
    public final boolean showAddresses;
    public final boolean showLoading;
    public final EmbeddedMessageViewState messageViewState;
    public final TextResource errorMessage;
    public final List<ListItem> places;
    public final List<ListItem> addresses;

    public SelectDeliveryAddressViewState() {
        // 63 sets all six mask bits. That gives showAddresses true, no loading, the default
        // message, TextBinder.EMPTY as error text and two empty lists.
        this(false, null, null, null, 63);
    }

    // Each set bit of i marks a value left at its default.
    public SelectDeliveryAddressViewState(boolean showLoading, EmbeddedMessageViewState messageViewState, List places, List addresses, int i) {
        showLoading = (i & 2) != 0 ? false : showLoading;
        EmbeddedMessageViewState messageState = (i & 4) != 0 ? new EmbeddedMessageViewState(null, null, null, false, false, 63) : messageViewState;
        // There is no errorMessage argument. With bit 8 the error text is TextBinder.EMPTY;
        // without it, it is null, which the check below rejects, so every caller must set bit 8.
        TextResource error = (i & 8) != 0 ? TextBinder.EMPTY : null;
        List placeItems = (i & 16) != 0 ? EmptyList.INSTANCE : places;
        List addressItems = (i & 32) != 0 ? EmptyList.INSTANCE : addresses;
        Intrinsics.checkNotNullParameter(messageState, "messageViewState");
        Intrinsics.checkNotNullParameter(error, "errorMessage");
        Intrinsics.checkNotNullParameter(placeItems, "places");
        Intrinsics.checkNotNullParameter(addressItems, "addresses");
        this.showAddresses = (i & 1) != 0;
        this.showLoading = showLoading;
        this.messageViewState = messageState;
        this.errorMessage = error;
        this.places = placeItems;
        this.addresses = addressItems;
    }

    /**
     * Compares the same six fields that hashCode uses, so equal states hash alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectDeliveryAddressViewState)) {
            return false;
        }
        SelectDeliveryAddressViewState selectDeliveryAddressViewState = (SelectDeliveryAddressViewState) other;
        if (this.showAddresses != selectDeliveryAddressViewState.showAddresses || this.showLoading != selectDeliveryAddressViewState.showLoading || !Intrinsics.areEqual(this.messageViewState, selectDeliveryAddressViewState.messageViewState) || !Intrinsics.areEqual(this.errorMessage, selectDeliveryAddressViewState.errorMessage) || !Intrinsics.areEqual(this.places, selectDeliveryAddressViewState.places) || !Intrinsics.areEqual(this.addresses, selectDeliveryAddressViewState.addresses)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Booleans hash as 1 or 0, and the fields are folded in declaration order with the usual
        // multiplier 31.
        boolean addressesShown = this.showAddresses;
        int i = 1;
        int i2 = 0;
        if (addressesShown) {
            i2 = 1;
        }
        int i3 = i2 * 31;
        // i ends as 1 when loading and as 0 otherwise.
        boolean loading = this.showLoading;
        if (!loading) {
            i = loading ? 1 : 0;
        }
        int hash = this.addresses.hashCode() + (this.places.hashCode() + (this.errorMessage.hashCode() + (this.messageViewState.hashCode() + ((i3 + i) * 31)) * 31) * 31) * 31;
        return hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SelectDeliveryAddressViewState(showAddresses=");
        sb.append(this.showAddresses);
        sb.append(", showLoading=");
        sb.append(this.showLoading);
        sb.append(", messageViewState=");
        sb.append(this.messageViewState);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", places=");
        sb.append(this.places);
        sb.append(", addresses=");
        return sb.append(this.addresses).append(')').toString();
    }
}
