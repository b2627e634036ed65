package com.meldelia.levelup.ui.screen.customprogresscampaign.view;


import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CustomGalnoVexViewModelLookup extends Lambda implements Function0 {
    public final CustomGalnoVexFragment fragment;

    public CustomGalnoVexViewModelLookup(CustomGalnoVexFragment customGalnoVexFragment) {
        super(0);
        this.fragment = customGalnoVexFragment;
    }

    /**
     * Passes the fragment itself to parametersOf and is evaluated again on every call.
     */
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment);
    }
}
