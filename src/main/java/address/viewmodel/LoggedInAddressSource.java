/*
 * Carries out address actions for a signed-in user through AddressManager and reports each outcome
 * as an AddressSaveState for AddressViewModel. Each action is translated into the matching
 * AddressManager action and run through the manager's own transformer. Coordinates on a
 * CreateAddress are not forwarded on this path; only its form is. Every result the manager emits
 * is mapped by toSaveState, including intermediate Loading ones.
 */
package address.viewmodel;

import address.state.AddressSaveState;

import app.checkout2.AddressManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.api.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import text.TextResource;
import text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class LoggedInAddressSource {
    public final AddressManager userAddressUseCase;

    public LoggedInAddressSource(AddressManager userAddressUseCase) {
        Intrinsics.checkNotNullParameter(userAddressUseCase, "userAddressUseCase");
        this.userAddressUseCase = userAddressUseCase;
    }

    /**
     * Runs each address action against the user's saved addresses (AddressManager) and maps every
     * result to an address save state; a newer action drops the work of the older one.
     */
    public final ObservableTransformer<AddressAction, AddressSaveState> transformer() {
        return upstream -> upstream.switchMap(it -> {
            AddressManager.Action action;
            if (it instanceof AddressAction.CreateAddress) {
                // latitude and longitude of the create action are dropped here.
                action = new AddressManager.Action.Create(((AddressAction.CreateAddress) it).form);
            } else if (it instanceof AddressAction.UpdateAddress) {
                AddressAction.UpdateAddress update = (AddressAction.UpdateAddress) it;
                // The stored address and the form with its changes are both passed to the manager.
                action = new AddressManager.Action.Update(update.address, update.form);
            } else {
                if (!(it instanceof AddressAction.DeleteAddress)) {
                    // An unknown action errors the inner stream. The error propagates out of
                    // switchMap and ends the whole action stream.
                    throw new NoWhenBranchMatchedException();
                }
                action = new AddressManager.Action.Delete(((AddressAction.DeleteAddress) it).addressId);
            }
            // Each action gets its own single-item stream, so the manager's transformer runs once
            // per action.
            return Observable.just(action).compose(this.userAddressUseCase.transformer()).map(LoggedInAddressSource::toSaveState);
        });
    }

    /**
     * Created and Updated both yield SuccessfulCreateOrUpdate, Loading yields Idle (the screen
     * shows its progress), Deleted yields Dismissed (the screen goes back), and an error yields
     * the server's message, or the generic error text when there is none.
     */
    public static AddressSaveState toSaveState(AddressManager.Result o) {
        if (o instanceof AddressManager.Result.Created) {
            return new AddressSaveState.SuccessfulCreateOrUpdate(((AddressManager.Result.Created) o).address);
        } else if (o instanceof AddressManager.Result.Updated) {
            return new AddressSaveState.SuccessfulCreateOrUpdate(((AddressManager.Result.Updated) o).address);
        } else if (o instanceof AddressManager.Result.Loading) {
            return AddressSaveState.Idle.instance;
        } else if (o instanceof AddressManager.Result.Deleted) {
            return AddressSaveState.Dismissed.instance;
        } else if (o instanceof AddressManager.Result.Error) {
            // extractError pulls the server's Error out of the exception if one can be found.
            final com.meldelia.levelup.core.model.Error error =
                    ApiException.ErrorExtractor.extractError(((AddressManager.Result.Error) o).exception);
            String message = error != null ? error.getMessage() : null;
            // A blank message such as "   " is treated like a missing one and falls through to the
            // generic text below.
            if (message != null && !StringsKt.isBlank(message)) {
                return new AddressSaveState.Error(new TextResource(null, message, null, null, null, 29));
            }
        }
        // Reached both by an Error result without a usable message and by any result type not
        // listed above.
        return new AddressSaveState.Error(new TextResource(null, null, R.string.levelup_error_dialog_msg_generic,
                ArraysKt.toList(new Object[0]), TextStyle.DEFAULT, 3));
    }
}
