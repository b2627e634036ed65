/*
 * Hands out increasing request codes starting at 2000, above the 1001 to 1010 used by FlowType.
 * getAndIncrement is atomic, so concurrent callers get distinct values.
 */
package app.ordering;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCodes {
    public static final AtomicInteger requestCounter = new AtomicInteger(2000);

    public static final int nextRequestCode() {
        return requestCounter.getAndIncrement();
    }
}
