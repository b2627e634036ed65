package app.rewards3;

import imaging.ImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderFactory extends Lambda<ImageLoader> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ImageLoader> {
    public static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    public ImageLoaderFactory() {
        super(2);
    }

    @Override
    public ImageLoader invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ImageLoader(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
