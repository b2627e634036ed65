package app.ixletra.picker;

import app.ordering.RequestCodes;

/**
 * Request codes used when starting order ahead flows.
 */
public final class IxleTraMessages {

    public static final IxleTraMessages INSTANCE = null;

    /**
     * Both codes are drawn from RequestCodes in declaration order when this class initializes.
     */
    public static final int titleResId = RequestCodes.nextRequestCode();
    public static final int messageResId = RequestCodes.nextRequestCode();
}
