package rewards;

import j00.k_2;

import java.util.concurrent.Callable;

import modules.ModuleRegistry;

/**
 * Runs ModuleRegistry.initialize when invoked. The returned value is always the same and carries
 * no result.
 */
public final class WarmUpCallable implements Callable<k_2> {

    public static final WarmUpCallable INSTANCE = new WarmUpCallable();

    @Override
    public final k_2 call() {
        ModuleRegistry.initialize();
        return k_2.a;
    }

}
