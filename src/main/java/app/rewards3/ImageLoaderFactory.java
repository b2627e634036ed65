/*
 * Koin factory body that builds a RewardImageUrlFactory from the Android context of the scope.
 * RewardsImageModule registers it without a qualifier, so every lookup creates a fresh instance.
 */
package app.rewards3;

import app.rewards9.RewardImageUrlFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderFactory extends Lambda<RewardImageUrlFactory> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RewardImageUrlFactory> {
    public static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    public ImageLoaderFactory() {
        super(2);
    }

    @Override
    public RewardImageUrlFactory invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The receiver and the parameters must be non-null. This factory reads nothing else from
        // the parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Fails if the Koin application was started without an Android context.
        return new RewardImageUrlFactory(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
