package processorder;

import host.ActivityHost;

/**
 * The legacy order processing screen, as the IxleTraPresenter's host.
 */
public interface ProcessOrderListener extends ActivityHost {
}
