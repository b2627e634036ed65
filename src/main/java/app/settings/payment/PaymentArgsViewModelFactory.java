package app.settings.payment;

import app.navigation.events.ResultHandler;
import app.navigation5.NavigationDispatcher;

import i20.ParametersHolder;

import l20.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Builds a new NavigationDispatcher from the ResultHandler supplied as parameter 0.
 */
public final class PaymentArgsViewModelFactory
    extends Lambda implements Function2 {
    public static final PaymentArgsViewModelFactory INSTANCE = new PaymentArgsViewModelFactory();

    public PaymentArgsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {

        // Parameter index 0 must hold a ResultHandler.
        final ResultHandler argsResult = (ResultHandler) androidx.activity.j_2.f((Scope) o,
            "$this$factory", (ParametersHolder) o1, "<name for destructuring parameter 0>",
            ResultHandler.class, 0);

        return new NavigationDispatcher(argsResult);
    }
}
