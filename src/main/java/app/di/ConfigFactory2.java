/*
 * Builds a FirstLaunchChecker for Koin from the scope's Android context.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import welcome.FirstLaunchChecker;

public final class ConfigFactory2 extends Lambda<FirstLaunchChecker> implements Function2<Scope, DefinitionParameters, FirstLaunchChecker> {

    /**
     * Stateless; one instance serves every call.
     */
    public static final ConfigFactory2 INSTANCE = new ConfigFactory2();

    public ConfigFactory2() {
        super(2);
    }

    @Override
    public FirstLaunchChecker invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope singleScope = scope;
        DefinitionParameters it = parametersHolder;
        // Rejects null arguments up front.
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext fails if no Android context has been made available to Koin, so start-up
        // must provide one before this runs.
        return new FirstLaunchChecker(org.koin.android.ext.koin.ModuleExtKt.androidContext(singleScope));
    }
}
