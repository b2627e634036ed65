package app.zalvevel;

import app.campaign.AppDataProvider;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes from the user store and records the last cart add time.
 */
public final class SaveSyncTimeAction implements Function1 {

    /**
     * App data provider.
     */
    public final AppDataProvider session;

    /**
     * Passed to the user store.
     */
    public final long time;

    /**
     * Constructor.
     *
     * @param session App data provider.
     * @param time Passed to the user store.
     */
    public SaveSyncTimeAction(AppDataProvider session, long time) {
        this.session = session;
        this.time = time;
    }

    @Override
    public Object invoke(final Object transaction) {
        // The time field is used as the id of the row to delete, not as the stored timestamp.
        session.getUserStore().deleteCartItem(time);
        // Current time in milliseconds since epoch
        final long currentTimestamp = new Date().getTime();
        // Records the moment this action ran, after the delete.
        session.getPaymentStore().setLastCartAddAt(currentTimestamp);
        return Unit.INSTANCE;
    }
}
