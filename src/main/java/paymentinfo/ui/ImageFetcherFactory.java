/*
 * Definition that returns a new image loader built around one fixed integer constant, so each
 * request for it yields a separate loader.
 */
package paymentinfo.ui;

import app.image.GlideFlexImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ImageFetcherFactory extends Lambda implements Function2 {
    public static final ImageFetcherFactory instance;

    public ImageFetcherFactory() {
        super(2);
    }

    public final Object invoke(final Object o, final Object o1) {
        Scope imageFetcher = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        // Both arguments are only checked for null; nothing is read from them, and the constant
        // cannot be chosen by the caller.
        Intrinsics.checkNotNullParameter(imageFetcher, "$this$imageFetcher");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GlideFlexImageLoader(2131231139);
    }

    static {
        instance = new ImageFetcherFactory();
    }
}
