/*
 * Turns address actions into UserAddressUpdater Update or Reset actions. It maps the updater's
 * results to the same AddressSaveState types the signed-in source emits, so AddressViewModel
 * handles both paths alike. A create builds a fresh UserAddress from the form and then sets the
 * action's coordinates on it. An update applies the form onto the given address, and a delete
 * ignores its id.
 */
package address.viewmodel;

import address.state.AddressSaveState;

import app.checkout2.UserAddressUpdater;

import com.meldelia.levelup.core.model.UserAddress;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class LoggedOutAddressSource {
    public final UserAddressUpdater pendingAddressUseCase;

    public LoggedOutAddressSource(UserAddressUpdater pendingAddressUseCase) {
        Intrinsics.checkNotNullParameter(pendingAddressUseCase, "pendingAddressUseCase");
        this.pendingAddressUseCase = pendingAddressUseCase;
    }

    /**
     * Without a signed-in user the address is kept as the pending address: create and update store
     * it (a new one at the given coordinates), delete clears it.
     */
    public final ObservableTransformer<AddressAction, AddressSaveState> transformer() {
        return upstream -> upstream.switchMap(it -> {
            UserAddressUpdater.Action action;
            if (it instanceof AddressAction.CreateAddress) {
                AddressAction.CreateAddress create = (AddressAction.CreateAddress) it;
                // The form is applied onto a blank UserAddress. copy then replaces only latitude
                // and longitude, in the fourth and sixth positions, and keeps every other field
                // the form set. The argument order must match copy's parameters.
                UserAddress a = create.form.toUserAddress(new UserAddress());
                action = new UserAddressUpdater.Action.Update(a.copy(a.getAddressType(), a.getExtendedAddress(), a.getId(),
                        create.latitude, a.getLocality(), create.longitude, a.getNickname(), a.getBusinessInformation(),
                        a.getDeliveryInstructions(), a.getPostalCode(), a.getRegion(), a.getStreetAddress()));
            } else if (it instanceof AddressAction.UpdateAddress) {
                AddressAction.UpdateAddress update = (AddressAction.UpdateAddress) it;
                // The form is applied onto the existing address. The action's own coordinates are
                // not involved, since UpdateAddress has none.
                action = new UserAddressUpdater.Action.Update(update.form.toUserAddress(update.address));
            } else {
                if (!(it instanceof AddressAction.DeleteAddress)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The address id is not used; Reset clears whatever pending address exists.
                action = UserAddressUpdater.Action.Reset.INSTANCE;
            }
            // Each action runs through the updater in its own single-item stream, and every result
            // it emits is mapped.
            return Observable.just(action).compose(this.pendingAddressUseCase.updater()).map(LoggedOutAddressSource::toSaveState);
        });
    }

    /**
     * A stored address is a successful save; a cleared one (Idle, or the Success that hands back the
     * address it took out) dismisses the screen; Empty leaves it idle.
     */
    public static AddressSaveState toSaveState(UserAddressUpdater.Result result) {
        if (result instanceof UserAddressUpdater.Result.Idle || result instanceof UserAddressUpdater.Result.Success) {
            return AddressSaveState.Dismissed.instance;
        } else if (result instanceof UserAddressUpdater.Result.Empty) {
            return AddressSaveState.Idle.instance;
        }
        if (!(result instanceof UserAddressUpdater.Result.UpdateComplete)) {
            // Any other result throws. The exception propagates out of switchMap and ends the
            // whole action stream.
            throw new IllegalArgumentException("Invalid result");
        }
        return new AddressSaveState.SuccessfulCreateOrUpdate(((UserAddressUpdater.Result.UpdateComplete) result).userAddress);
    }
}
