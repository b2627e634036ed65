/*
 * Koin definition body that returns a fresh FavoriteOrdersMapper on each call. The scope and
 * parameters are checked for null but otherwise unused, so the mapper needs no dependencies and no
 * caller-supplied values.
 */
package app.allevex;

import app.favorites.FavoriteOrdersMapper;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteOrdersReducerFactory extends Lambda implements Function2 {
    public static final FavoriteOrdersReducerFactory INSTANCE = new FavoriteOrdersReducerFactory();

    public FavoriteOrdersReducerFactory() {
        super(2);
    }

    @Override // u00.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Both checks throw before construction if the container passes null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FavoriteOrdersMapper();
    }
}
