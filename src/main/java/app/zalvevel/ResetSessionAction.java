package app.zalvevel;

import app.campaign.AppDataProvider;
import app.campaign.IxleTraConfigurationDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clears the user store and resets the order ahead configuration.
 */
public final class ResetSessionAction implements Function1 {

    /**
     * App data provider.
     */
    public final AppDataProvider session;

    /**
     * If true, the last cart add time will be cleared.
     */
    public final Boolean clearUser;

    /**
     * If true, the tip will be cleared.
     */
    public final Boolean clearCard;

    /**
     * If true, the menu url will be cleared.
     */
    public final Boolean clearAddress;

    /**
     * Constructor.
     *
     * @param session App data provider.
     */
    public ResetSessionAction(AppDataProvider session) {
        this.session = session;
        // The constructor sets all three flags to true, so every invocation clears all three
        // values.
        this.clearUser = true;
        this.clearCard = this.clearUser;
        this.clearAddress = this.clearCard;
    }

    @Override
    public Object invoke(final Object transaction) {
        session.getUserStore().clear();

        IxleTraConfigurationDao dao = session.getPaymentStore();

        // Unboxes the Boolean; the constructor never leaves it null.
        if (clearUser) {
            IxleTraConfigurationDao userDao = dao;
            userDao.setLastCartAddAt(null);
        }

        if (clearCard) {
            IxleTraConfigurationDao cardDao = dao;
            cardDao.setTipDollars(null);
        }

        if (clearAddress) {
            IxleTraConfigurationDao addressDao = dao;
            addressDao.setMenuUrl(null);
        }

        // Curbside pickup is reset on every invocation, whatever the flags hold.
        dao.setCurbsidePickupSelected(false);

        return Unit.INSTANCE;
    }
}
