package app.wallet2;

public final class RequestCodes {

    /**
     * Both codes are drawn once at class load, save before delete.
     */
    public static final int saveRequestCode = app.ordering.RequestCodes.nextRequestCode();
    public static final int deleteRequestCode = app.ordering.RequestCodes.nextRequestCode();
}
