package app.rewards3;

import imaging.ImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderFactory extends Lambda<ImageLoader> implements Function2<l20.b_2, i20.a_2, ImageLoader> {
    public static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    public ImageLoaderFactory() {
        super(2);
    }

    @Override
    public ImageLoader invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ImageLoader(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
