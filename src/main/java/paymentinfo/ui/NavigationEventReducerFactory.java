/*
 * Definition that returns a new payment cards error mapper each time it runs; the module registers
 * it as the navigation event mapper under the navigation reducer key, which the view model
 * definition looks up.
 */
package paymentinfo.ui;

import app.payment.cards.PaymentCardsErrorMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NavigationEventReducerFactory extends Lambda implements Function2 {
    public static final NavigationEventReducerFactory instance;

    public NavigationEventReducerFactory() {
        super(2);
    }

    public final Object invoke(final Object o, final Object o1) {
        Scope navigationEventReducer = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(navigationEventReducer, "$this$navigationEventReducer");
        Intrinsics.checkNotNullParameter(it, "it");
        // The mapper takes no inputs, so scope and parameters are not read.
        return new PaymentCardsErrorMapper();
    }

    static {
        instance = new NavigationEventReducerFactory();
    }
}
