/*
 * Koin factory that reads a ResultHandler at parameter index 0 and wraps it in a new
 * NavigationDispatcher; the scope is unused. PaymentModule registers it unqualified, and the
 * SettingsArgsProvider chain supplies the handler.
 */
package app.settings.payment;

import app.navigation.events.ResultHandler;
import app.navigation5.NavigationDispatcher;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PaymentArgsViewModelFactory
    extends Lambda implements Function2 {
    public static final PaymentArgsViewModelFactory INSTANCE = new PaymentArgsViewModelFactory();

    public PaymentArgsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {

        final ResultHandler argsResult = (ResultHandler) ((DefinitionParameters) o1).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
            ResultHandler.class));

        return new NavigationDispatcher(argsResult);
    }
}
