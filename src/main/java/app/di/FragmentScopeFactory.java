/*
 * Builds a NavigationHelper for Koin from a FragmentActivity that the caller must pass as the
 * first definition parameter.
 */
package app.di;

import app.navigation.NavigationHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FragmentScopeFactory extends Lambda<NavigationHelper> implements Function2<Scope, DefinitionParameters, NavigationHelper> {

    public static final FragmentScopeFactory INSTANCE = new FragmentScopeFactory();

    public FragmentScopeFactory() {
        super(2);
    }

    @Override
    public NavigationHelper invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Reads parameter index 0 as a FragmentActivity; with no parameters passed the read fails,
        // as nothing falls back to the scope and no null checks run first.
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) parametersHolder.elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(androidx.fragment.app.FragmentActivity.class));
        return new NavigationHelper(host);
    }
}
