/*
 * Deprecated list of flows, each with a request code equal to its number plus 1000. For example,
 * CLAIM(6) gets 1006, and matchesCode(1006) is true only for it.
 */
package app.ordering;

@Deprecated
public enum FlowType {
    SECURITY(1),
    NOT_PAYMENT_ELIGIBLE(2),
    LOGGED_OUT_LANDING(3),
    REGISTRATION_FLOW(4),
    PERMISSIONS_REQUEST(5),
    CLAIM(6),
    ADD_PAYMENT_METHOD(7),
    SELECT_PAYMENT_PREFERENCE_AUTO_RELOAD(8),
    PROCESS_ORDER(9),
    LOCATIONS_MAP(10);
    
    public final int requestCode;

    private FlowType(int code) {
        this.requestCode = code + 1000;
    }

    public final boolean matchesCode(int code) {
        return code == this.requestCode;
    }
}
