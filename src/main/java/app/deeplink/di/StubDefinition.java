/*
 * Koin factory lambda that DeepLinkModule registers for NavEventMapper under
 * navEventMapperQualifier, so a DeepLinkDomainStateMapper is what ViewModelFactory receives as its
 * NavEventMapper.
 */
package app.deeplink.di;

import app.deeplink.DeepLinkDomainStateMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new DeepLinkDomainStateMapper on every call; the receiver and parameters are only cast
 * and passed to Intrinsics.checkNotNullParameter.
 */
public final class StubDefinition extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * One shared instance is enough because the lambda holds no state; every definition that uses
     * it builds from the same object.
     */
    public static final StubDefinition INSTANCE = new StubDefinition();
    public StubDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        final org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeepLinkDomainStateMapper();
    }
}
