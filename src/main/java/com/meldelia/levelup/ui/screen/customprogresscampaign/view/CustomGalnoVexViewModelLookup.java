package com.meldelia.levelup.ui.screen.customprogresscampaign.view;

import androidx.activity.k_2;

import v00.i_2;

import u00.a_2;

public final class CustomGalnoVexViewModelLookup extends i_2 implements a_2 {
    public final CustomGalnoVexFragment fragment;

    public CustomGalnoVexViewModelLookup(CustomGalnoVexFragment customGalnoVexFragment) {
        super(0);
        this.fragment = customGalnoVexFragment;
    }

    /**
     * Passes the fragment itself to k_2.R0 and is evaluated again on every call.
     */
    @Override
    public final Object invoke() {
        return k_2.R0(this.fragment);
    }
}
