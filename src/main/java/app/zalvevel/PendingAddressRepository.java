package app.zalvevel;

import app.campaign.PendingAddressDao;
import kotlin.jvm.internal.Intrinsics;
import ui.theme.ThemeColors;

/**
 * Holds the address the user entered but has not saved yet, in the pending address table.
 * AppModule binds it (through OrderRepositoryFactory) over the pending address DAO and the app's
 * schedulers; nothing in this code reads it back yet.
 */
public final class PendingAddressRepository {

    public final PendingAddressDao pendingAddressDao;

    public final ThemeColors schedulers;

    public PendingAddressRepository(PendingAddressDao pendingAddressDao, ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(pendingAddressDao, "pendingAddressDao");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.pendingAddressDao = pendingAddressDao;
        this.schedulers = schedulers;
    }
}
