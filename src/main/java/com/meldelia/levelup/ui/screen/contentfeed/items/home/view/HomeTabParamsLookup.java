/*
 * Builds Koin definition parameters for the home tab: the fragment, a listener that ignores every
 * event, and the home view model taken from the fragment's lazy holder.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.home.view;


import rewards.home.HomeViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class HomeTabParamsLookup extends Lambda implements Function0 {

    public final HomeTabFragment fragment;

    public HomeTabParamsLookup(HomeTabFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Koin parameters are read back by position, so keep the order as fragment, then listener,
        // then view model.
        Object[] objArr = new Object[3];
        HomeTabFragment homeTabFragment = fragment;
        objArr[0] = homeTabFragment;
        objArr[1] = HomeTabNoOpConsumer.INSTANCE;
        objArr[2] = (HomeViewModel) homeTabFragment.binderModelLazy.getValue();
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(objArr);
    }
}
