/*
 * Deferred Koin parameter source: invoke packs the payment id at position 0 and the int array at
 * position 1, doing so again on each call.
 */
package app.payscreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntArrayArgsProvider extends Lambda implements Function0 {

    public final int paymentId;
    public final int[] checkoutTarget;

    public IntArrayArgsProvider(int paymentId, int[] checkoutTarget) {
        super(0);
        this.paymentId = paymentId;
        this.checkoutTarget = checkoutTarget;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(paymentId, checkoutTarget);
    }
}
