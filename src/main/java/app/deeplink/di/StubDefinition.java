package app.deeplink.di;

import app.deeplink.DeepLinkDomainStateMapper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new DeepLinkDomainStateMapper on every call; the receiver and parameters are only cast
 * and passed to e_2.v.
 */
public final class StubDefinition extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final StubDefinition INSTANCE = new StubDefinition();
    public StubDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final l20.b_2 scope = (l20.b_2) receiver;
        final i20.a_2 it = (i20.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeepLinkDomainStateMapper();
    }
}
