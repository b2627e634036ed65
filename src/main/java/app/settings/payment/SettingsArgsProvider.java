/*
 * Lazy Koin parameter supplier: on each invoke it resolves the ResultHandler qualified with
 * navigationRouterKey, passing the fragment wrapped by ArrayValuesProvider, and returns that
 * handler as the single parameter. This matches PaymentArgsViewModelFactory, which reads a
 * ResultHandler at index 0.
 */
package app.settings.payment;

import androidx.fragment.app.Fragment;

import app.navigation.events.ResultHandler;

import com.meldelia.levelup.ui.screen.settings.di.SettingsModuleList;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsArgsProvider
    extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Scope scope;

    public SettingsArgsProvider(final Scope scope, final Fragment fragment) {

        super(0);

        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        final Scope $receiver = this.scope;
        // The fragment goes in as parameter 0 because NavigationRouterFactory reads a Fragment at
        // that index; the lookup fails if no handler is registered under this qualifier.
        final ResultHandler value = (ResultHandler) $receiver.get(Reflection.getOrCreateKotlinClass(ResultHandler.class),
            SettingsModuleList.navigationRouterKey,
            new ArrayValuesProvider(
                new Object[] {this.fragment}));

        final Object[] elements = {value};

        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(elements);
    }
}
