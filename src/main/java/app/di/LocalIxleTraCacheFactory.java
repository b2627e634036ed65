package app.di;

import app.zalvevel.LocalIxleTraCache;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Needs nothing from the scope; each call returns a fresh LocalIxleTraCache, so callers share
 * no cache through this factory.
 */
public final class LocalIxleTraCacheFactory extends Lambda implements Function2 {
    public static final LocalIxleTraCacheFactory instance = new LocalIxleTraCacheFactory();

    public LocalIxleTraCacheFactory() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        return new LocalIxleTraCache();
    }
}
