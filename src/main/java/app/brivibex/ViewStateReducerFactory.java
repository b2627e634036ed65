/*
 * Koin factory lambda that returns a new LoyaltyProgressMapper on each call. It takes nothing from
 * the scope or the parameters, which are only null-checked.
 */
package app.brivibex;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import loyalty2.LoyaltyProgressMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStateReducerFactory extends Lambda implements Function2 {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        return new LoyaltyProgressMapper();
    }
}
