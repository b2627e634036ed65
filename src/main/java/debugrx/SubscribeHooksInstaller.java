package debugrx;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Guard held while the RxJava subscribe hooks are being installed.
 */
public final class SubscribeHooksInstaller {

    public static final AtomicBoolean installing = new AtomicBoolean(false);

    private SubscribeHooksInstaller() {
    }
}
