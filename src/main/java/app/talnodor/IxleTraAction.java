package app.talnodor;

/**
 * IxleTraEventHandler branches on ordinal(), so keep these constants in this order.
 */
public enum IxleTraAction {
    CLEAR_CART,
    NONE,
    RETRY;
}
