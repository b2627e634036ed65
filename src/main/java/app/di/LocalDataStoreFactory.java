/*
 * Creates a LocalDataStore for Koin, giving it the Android context registered with the container.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import localdata.LocalDataStore;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDataStoreFactory extends Lambda<LocalDataStore> implements Function2<Scope, DefinitionParameters, LocalDataStore> {
    /**
     * Stateless shared instance reused as the definition function.
     */
    public static final LocalDataStoreFactory INSTANCE = new LocalDataStoreFactory();

    public LocalDataStoreFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final LocalDataStore invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext(scope) throws if Koin was started without an Android context, so this
        // definition depends on that startup step.
        return new LocalDataStore(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
