/*
 * Definition that builds a navigation holder around the result handler passed at index 0 of the
 * call parameters; a lookup without parameters fails in elementAt, and the view binder definition
 * supplies the payment navigation handler in that slot.
 */
package paymentinfo.ui;

import app.navigation.events.ResultHandler;
import app.routing.NavigationHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PaymentInfoModelFactory extends Lambda implements Function2 {
    public static final PaymentInfoModelFactory instance;

    public PaymentInfoModelFactory() {
        super(2);
    }

    public final Object invoke(final Object o, final Object o1) {
        Scope factory = (Scope) o;
        ResultHandler resultHandler = (ResultHandler) ((DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResultHandler.class));
        return new NavigationHolder(resultHandler);
    }

    static {
        instance = new PaymentInfoModelFactory();
    }
}
