/*
 * Turns an address-save state into a one-shot navigation event. A successful create or update
 * finishes with the saved UserAddress, and a dismissal pops the back stack with the shared
 * singleton event. An Error carries its own error text, and any other state, such as Idle, yields
 * an error event with empty text.
 */
package app.addressmapping;

import address.state.AddressSaveState;

import mapping.NavEventMapper;

import text.TextBinder;

import ui.deliveryaddress.NavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsStateMapper implements NavEventMapper {
    @Override
    public final Object mapToEvent(Object o) {
        AddressSaveState addressSaveState = (AddressSaveState) o;
        Intrinsics.checkNotNullParameter(addressSaveState, "domainState");
        if (addressSaveState instanceof AddressSaveState.SuccessfulCreateOrUpdate) {
            return new NavigationEvent.FinishWithResult(((AddressSaveState.SuccessfulCreateOrUpdate) addressSaveState).userAddress);
        }
        if (addressSaveState instanceof AddressSaveState.Dismissed) {
            return NavigationEvent.PopBackStack.instance;
        }
        return addressSaveState instanceof AddressSaveState.Error ? new NavigationEvent.Error(((AddressSaveState.Error) addressSaveState).errorState) : new NavigationEvent.Error(TextBinder.EMPTY);
    }
}
