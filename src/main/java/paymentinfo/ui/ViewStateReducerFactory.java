/*
 * Definition that builds the payment methods mapper used as the view state mapper under the view
 * state reducer key; it resolves payment preferences from the scope and ignores its call
 * parameters.
 */
package paymentinfo.ui;

import app.payment.cards.PaymentMethodsMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import settings2.PaymentPreferences;

public final class ViewStateReducerFactory extends Lambda implements Function2 {
    public static final ViewStateReducerFactory instance;

    public ViewStateReducerFactory() {
        super(2);
    }

    public final Object invoke(final Object o, final Object o1) {
        Scope viewStateReducer = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(viewStateReducer, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(it, "it");
        // Since preferences are a factory definition, each mapper gets its own preferences object
        // rather than sharing one with the view model.
        final PaymentPreferences paymentPreferences = viewStateReducer.get(Reflection.getOrCreateKotlinClass(PaymentPreferences.class), null, null);
        return new PaymentMethodsMapper(paymentPreferences);
    }

    static {
        instance = new ViewStateReducerFactory();
    }
}
