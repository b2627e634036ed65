package contextwrap;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds an optional provider whose context replaces the one an activity is attached to. Empty
 * unless something installs a provider.
 */
public final class ContextOverride {

    public static final AtomicReference<ContextProvider> current = new AtomicReference<>();

    public interface ContextProvider {
        Context get();
    }
}
