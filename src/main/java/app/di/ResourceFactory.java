/*
 * Koin definition body that builds a RewardsRepository from the app's Android Context.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.zalvevel.RewardsRepository;

public final class ResourceFactory extends Lambda implements Function2 {
    public static final ResourceFactory INSTANCE = new ResourceFactory();

    public ResourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // androidContext reads the Context that was registered when the container started, and
        // fails if none was. This differs from ContextStoreFactory's plain class lookup.
        return new RewardsRepository(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
