/*
 * Koin factory function that builds a WalletDialogEventHandler. It combines the Android context, a
 * navigation holder tied to the given fragment and the window content container, and a flag. The
 * fragment and flag arrive as definition parameters at positions 0 and 1.
 */
package app.wallet;

import androidx.fragment.app.Fragment;

import org.koin.core.scope.Scope;

import app.wallet2.WalletDialogEventHandler;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ui.NavigationViewModelsKt;

/**
 * Factory for the wallet navigation router.
 */
public final class ContentNavigationRouterFactory extends Lambda implements Function2 {
    public static final ContentNavigationRouterFactory INSTANCE = new ContentNavigationRouterFactory();

    public ContentNavigationRouterFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        // Parameters are read by position, so callers must pass the fragment first and the Boolean
        // second.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        Boolean bool = (Boolean) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class));
        // Unboxing throws NullPointerException if a null Boolean was passed.
        return new WalletDialogEventHandler(ModuleExtKt.androidContext(scope),
                NavigationViewModelsKt.navigationHolder(scope, fragment, android.R.id.content), bool.booleanValue());
    }
}
