package app.deeplink.di;

import app.deeplink.DeepLinkDomainStateMapper;

import u00.p;

import wc.e_2;

/**
 * Builds a new DeepLinkDomainStateMapper on every call; the receiver and parameters are only cast
 * and passed to e_2.v.
 */
public final class StubDefinition extends v00.i_2 implements p {
    public static final StubDefinition INSTANCE = new StubDefinition();
    public StubDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final l20.b_2 scope = (l20.b_2) receiver;
        final i20.a_2 it = (i20.a_2) parameters;
        e_2.v(scope, "$this$factory");
        e_2.v(it, "it");
        return new DeepLinkDomainStateMapper();
    }
}
