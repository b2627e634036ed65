package address.viewmodel;

import app.checkout2.UserAddressUpdater;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the address updater used when no user is logged in.
 */
public final class LoggedOutAddressSource {
    public final UserAddressUpdater pendingAddressUseCase;

    public LoggedOutAddressSource(UserAddressUpdater pendingAddressUseCase) {
        Intrinsics.checkNotNullParameter(pendingAddressUseCase, "pendingAddressUseCase");
        this.pendingAddressUseCase = pendingAddressUseCase;
    }
}
