package address.viewmodel;

import app.checkout2.AddressManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the address manager used while a user is logged in.
 */
public final class LoggedInAddressSource {
    public final AddressManager userAddressUseCase;

    public LoggedInAddressSource(AddressManager userAddressUseCase) {
        Intrinsics.checkNotNullParameter(userAddressUseCase, "userAddressUseCase");
        this.userAddressUseCase = userAddressUseCase;
    }
}
