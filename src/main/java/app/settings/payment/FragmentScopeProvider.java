/*
 * Lazy Koin parameter supplier: on each invoke it resolves a NavigationDispatcher from the
 * captured scope, passing a SettingsArgsProvider for the same scope and fragment as that lookup's
 * own parameters. The dispatcher is then returned as the single parameter, so nothing is resolved
 * until Koin asks for the parameters.
 */
package app.settings.payment;

import androidx.fragment.app.Fragment;

import app.navigation5.NavigationDispatcher;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeProvider
    extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Scope scope;

    public FragmentScopeProvider(final Scope scope, final Fragment fragment) {

        super(0);

        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        final Scope $receiver = this.scope;
        // Without a qualifier this picks the unqualified NavigationDispatcher definition, such as
        // the one PaymentModule registers, which reads its ResultHandler from what
        // SettingsArgsProvider supplies.
        final Object value =
            $receiver.get(Reflection.getOrCreateKotlinClass(NavigationDispatcher.class), null,
                new SettingsArgsProvider(
                    $receiver, this.fragment));

        // The dispatcher must stay at index 0, where PaymentViewModelFactory reads a
        // NavigationDispatcher.
        final Object[] elements = {value};

        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(elements);
    }
}
