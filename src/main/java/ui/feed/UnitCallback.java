/*
 * Singleton no-op Function0 returning Unit, used by CardGroupAdapter's static submitItems when the
 * caller omits the update callback.
 */
package ui.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Default list-updated callback that does nothing. */
public final class UnitCallback extends Lambda implements Function0 {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        // Arity 0 matches the parameterless invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
