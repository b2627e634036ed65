/*
 * Koin factory for the FlexImageLoader definition under imageFetcherKey. It passes the scope, its
 * parameters, their names and null to EnumLabels.createResult and returns whatever that gives.
 */
package galnovex.di;

import app.labels.EnumLabels;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ImageFetcherFactory extends Lambda implements Function2 {
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return EnumLabels.createResult((Scope) o, "$this$imageFetcher", (DefinitionParameters) o1, "it", null);
    }
}
