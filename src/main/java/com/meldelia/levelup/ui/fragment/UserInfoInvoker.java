/*
 * A Kotlin zero-argument function that, on each invocation, builds Koin definition parameters from
 * the fragment's context and the stored service factory, in that order.
 */
package com.meldelia.levelup.ui.fragment;


import com.meldelia.levelup.core.net.api.ServiceFactory;

public final class UserInfoInvoker implements kotlin.jvm.functions.Function0 {
    public final AbstractUserInfoFragment fragment;
    public final ServiceFactory client;

    public UserInfoInvoker(final AbstractUserInfoFragment fragment, final ServiceFactory client) {
        this.fragment = fragment;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        // requireContext throws if the fragment is detached when this is invoked.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment.requireContext(), client);
    }
}
