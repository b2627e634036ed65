/*
 * Zero-argument function that packs one AppCompatActivity into Koin definition parameters at index
 * 0. NavigationRouterFactory passes it when resolving DialogNavigation, whose factory reads the
 * activity from that index.
 */
package app.viewstate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogNavigationStoreProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public DialogNavigationStoreProvider(androidx.appcompat.app.AppCompatActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.activity);
    }
}
