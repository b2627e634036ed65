/*
 * Runs the module registry initialization and returns Unit, so it can be passed to
 * Completable.fromCallable.
 */
package rewards;

import kotlin.Unit;

import java.util.concurrent.Callable;

import modules.ModuleRegistry;

public final class WarmUpCallable implements Callable<Unit> {

    public static final WarmUpCallable INSTANCE = new WarmUpCallable();

    @Override
    public final Unit call() {
        ModuleRegistry.initialize();
        return Unit.INSTANCE;
    }

}
